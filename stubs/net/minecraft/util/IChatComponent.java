// Stand-in for the host's net.minecraft.util.IChatComponent.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;

public interface IChatComponent {
    IChatComponent func_150258_a(String text); // appendText

    IChatComponent func_150257_a(IChatComponent component); // appendSibling

    List func_150253_a(); // getSiblings

    String func_150261_e(); // getUnformattedTextForChat

    String func_150260_c(); // getUnformattedText

    class Serializer {
        public static IChatComponent func_150699_a(String json) { return read(JsonParser.parseString(json)); } // jsonToComponent

        public static String func_150696_a(IChatComponent component) { return write(component).toString(); } // componentToJson

        private static IChatComponent read(JsonElement json) {
            if (json.isJsonPrimitive()) return new ChatComponentText(json.getAsString());
            // A JSON array throws IllegalStateException here, while the host joins its elements
            // into one component, and style keys are ignored here.
            JsonObject object = json.getAsJsonObject();
            IChatComponent component;
            if (object.has("translate")) {
                JsonArray with = object.has("with") ? object.getAsJsonArray("with") : new JsonArray();
                Object[] args = new Object[with.size()];
                // Each argument stays a component here, while the host turns a plain text
                // component with no style or siblings back into its string.
                for (int i = 0; i < args.length; ++i) args[i] = read(with.get(i));
                component = new ChatComponentTranslation(object.get("translate").getAsString(), args);
            } else {
                component = new ChatComponentText(object.get("text").getAsString());
            }
            if (object.has("extra")) for (JsonElement extra : object.getAsJsonArray("extra")) component.func_150257_a(read(extra));
            return component;
        }

        private static JsonElement write(IChatComponent component) {
            JsonObject object = new JsonObject();
            if (component instanceof ChatComponentTranslation) {
                ChatComponentTranslation translation = (ChatComponentTranslation) component;
                object.addProperty("translate", translation.func_150268_i());
                JsonArray with = new JsonArray();
                for (Object arg : translation.func_150271_j())
                    with.add(arg instanceof IChatComponent ? write((IChatComponent) arg) : new JsonPrimitive(String.valueOf(arg)));
                object.add("with", with);
            } else {
                object.addProperty("text", component.func_150261_e());
            }
            if (!component.func_150253_a().isEmpty()) {
                JsonArray extra = new JsonArray();
                for (Object sibling : component.func_150253_a()) extra.add(write((IChatComponent) sibling));
                object.add("extra", extra);
            }
            return object;
        }
    }
}
