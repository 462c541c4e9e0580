// Stand-in for Minecraft's text component, with the mod's en_us lang file.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.InputStreamReader;
import java.util.Map;

import net.minecraftforge.fml.ModLoadingContext;

public class Component {
    private static final Map<String, String> LANGUAGE = new Gson().fromJson(new InputStreamReader(Component.class.getClassLoader()
            .getResourceAsStream("assets/" + ModLoadingContext.activeModId + "/lang/en_us.json"), UTF_8), Map.class);
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public static Component m_237115_(String key) {
        return m_237110_(key);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(String.format(LANGUAGE.getOrDefault(key, key), args));
    }

    @Override
    public String toString() {
        // Returns the plain text; Minecraft's component returns a debug form, and its getString()
        // gives the text.
        return text;
    }
}
