// Stand-in for the host's net.minecraft.entity.EntityList.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.projectile.EntityArrow;

public class EntityList {
    public static Map field_75625_b = new HashMap(); // stringToClassMapping
    public static Map field_75626_c = new HashMap(); // classToStringMapping

    static {
        // Only three types are registered here, with no numeric ids, unlike the game's full table.
        func_75618_a(EntityArrow.class, "Arrow");
        func_75618_a(EntityHorse.class, "EntityHorse");
        func_75618_a(EntityMinecartCommandBlock.class, "MinecartCommandBlock");
    }

    private static void func_75618_a(Class type, String name) { // addMapping
        field_75625_b.put(name, type);
        field_75626_c.put(type, name);
    }
}
