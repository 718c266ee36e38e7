// Stand-in for the host's net.minecraft.util.RegistryNamespaced.
package net.minecraft.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced {
    private final Map<String, Object> byName = new LinkedHashMap<>();
    private final Map<Object, Integer> ids = new HashMap<>();

    public void func_148756_a(int id, String name, Object value) { // addObject
        // The name is stored without a prefix, unlike the host, so a bare name added here is
        // missed by the lookups.
        byName.put(name, value);
        ids.put(value, id);
    }

    private static String namespaced(String name) { return name.indexOf(':') < 0 ? "minecraft:" + name : name; }

    public Object func_82594_a(String name) { return byName.get(namespaced(name)); } // getObject

    public boolean func_148741_d(String name) { return byName.containsKey(namespaced(name)); } // containsKey

    public Set func_148742_b() { return byName.keySet(); } // getKeys

    public int func_148757_b(Object value) { return ids.getOrDefault(value, -1); } // getIDForObject
}
