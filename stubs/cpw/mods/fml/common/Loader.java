// Stand-in for FML's Loader: creates the @Mod objects and calls their @Mod.EventHandler methods in order.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

import java.util.*;

public class Loader {

    private static final Map<String, Object> mods = new LinkedHashMap<>();

    public static boolean isModLoaded(String modid) { return mods.containsKey(modid); }
    /**
     * Maps each modid to the mod object itself; FML's instance method returns ModContainers
     * instead.
     */
    public static Map<String, Object> getIndexedModList() { return mods; }

    public static void loadMods(Side side, String... modClasses) throws ReflectiveOperationException {
        FMLCommonHandler.instance().side = side;
        for (String name : modClasses) {
            Class<?> modClass = Class.forName(name);
            mods.put(modClass.getAnnotation(Mod.class).modid(), modClass.newInstance());
        }
        mods.forEach((modid, mod) -> EventBus.call(mod, Mod.EventHandler.class, new FMLPreInitializationEvent(modid)));
        post(new FMLInitializationEvent());
        post(new FMLPostInitializationEvent());
    }

    public static void post(Object event) {
        for (Object mod : mods.values()) {
            EventBus.call(mod, Mod.EventHandler.class, event);
        }
    }
}
