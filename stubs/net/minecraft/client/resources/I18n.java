// Stand-in for the client's I18n, reading each loaded mod's lang file.
package net.minecraft.client.resources;

import cpw.mods.fml.common.Loader;

import java.io.*;
import java.util.Properties;

public class I18n {

    private static Properties translations;

    public static String format(String key, Object... args) {
        if (translations == null) {
            translations = new Properties();
            for (String modid : Loader.getIndexedModList().keySet()) {
                try (InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang")) {
                    if (in != null) {
                        translations.load(in);
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        // Args are ignored; Minecraft's I18n formats them in.
        return translations.getProperty(key, key);
    }
}
