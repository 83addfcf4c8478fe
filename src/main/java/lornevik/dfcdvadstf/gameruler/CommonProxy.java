/*
 * Runs the lifecycle steps that the mod class hands over: it logs during pre-init and init, and
 * registers the CrWUI integration on the client when that mod is loaded. When a server starts, it
 * adds each custom game rule with a default value to the rules of the server's entity world. Rules
 * that world already holds are left as they are, so values already present, such as ones loaded
 * with the world, survive a restart.
 */
package lornevik.dfcdvadstf.gameruler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import lornevik.dfcdvadstf.gameruler.integrate.CrWUIIntegration;
import lornevik.dfcdvadstf.gameruler.integrate.IntegrationBase;

import net.minecraft.world.GameRules;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CommonProxy {

    public static final Logger logger = LogManager.getLogger("GameRuler");

    public static void preInit(FMLPreInitializationEvent event) {
        // Logs through GameRuler.logger, which GameRuler.preInit has already replaced with the FML
        // mod log before calling this.
        GameRuler.logger.info("Pre-Initialized" + Tags.VERSION + "'sGameRuler");
    }

    public static void init(FMLInitializationEvent event) {
        GameRuler.logger.info("Initializing...");
        // Both conditions must hold, so CrWUIIntegration is only reached on the client side and
        // only when IntegrationBase reports CrWUI as loaded.
        if (FMLCommonHandler.instance().getSide().isClient() && IntegrationBase.isCrWUILoaded()) {
            CrWUIIntegration.register();
        }
    }

    public static void postInit(FMLPostInitializationEvent event) {}

    public static void onServerStart(FMLServerStartingEvent event) {
        // Defaults are passed as strings because GameRules keeps every value as text. The numeric
        // ones match GameRuleHelper's fallbacks: maxSnowAccumulationHeight 1 and maxEntityCramming
        // 24.
        GameRules rules = event.getServer()
            .getEntityWorld()
            .getGameRules();
        addIfAbsent(rules, GameRuleHelper.MAX_SNOW_ACCUMULATION_HEIGHT, "1");
        addIfAbsent(rules, GameRuleHelper.MAX_ENTITY_CRAMMING, "24");
        addIfAbsent(rules, GameRuleHelper.DROWNING_DAMAGE, "true");
        addIfAbsent(rules, GameRuleHelper.FALL_DAMAGE, "true");
        addIfAbsent(rules, GameRuleHelper.FIRE_DAMAGE, "true");
        addIfAbsent(rules, GameRuleHelper.PVP, "true");
        addIfAbsent(rules, GameRuleHelper.SPAWNER_BLOCKS_WORK, "true");
        addIfAbsent(rules, GameRuleHelper.SPREAD_VINES, "true");
        addIfAbsent(rules, GameRuleHelper.FORGIVE_DEAD_PLAYERS, "true");
        addIfAbsent(rules, GameRuleHelper.SHOW_DEATH_MESSAGES, "true");
        addIfAbsent(rules, GameRuleHelper.COMMAND_BLOCKS_WORK, "true");
        addIfAbsent(rules, GameRuleHelper.IMMEDIATE_RESPAWN, "false");
        addIfAbsent(rules, GameRuleHelper.ENDER_PEARLS_VANISH_ON_DEATH, "true");
        addIfAbsent(rules, GameRuleHelper.ALLOW_ENTERING_NETHER_USING_PORTALS, "true");
        addIfAbsent(rules, GameRuleHelper.DO_WEATHER_CYCLE, "true");
    }

    /**
     * Adds the rule only when hasRule reports it missing. A world that already has
     * maxEntityCramming set to 10 keeps 10 rather than going back to 24.
     */
    private static void addIfAbsent(GameRules rules, String name, String defaultValue) {
        if (!rules.hasRule(name)) {
            rules.addGameRule(name, defaultValue);
        }
    }
}
