/*
 * Mod entry point. Pre-init replaces the logger with the FML mod log, registers the rule handlers,
 * and then delegates to CommonProxy, as init and server start also do. Handlers for living events
 * go on the Forge bus and tick handlers go on the FML bus. DeathRuleHandler needs both buses and
 * is registered as a single instance on each.
 */
package lornevik.dfcdvadstf.gameruler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import lornevik.dfcdvadstf.gameruler.handler.CrammingHandler;
import lornevik.dfcdvadstf.gameruler.handler.DamageRuleHandler;
import lornevik.dfcdvadstf.gameruler.handler.DeathRuleHandler;
import lornevik.dfcdvadstf.gameruler.handler.SnowAccumulationHandler;
import lornevik.dfcdvadstf.gameruler.handler.WeatherCycleHandler;

import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
    modid = Tags.MODID,
    name = Tags.NAME,
    version = Tags.VERSION,
    useMetadata = true)
public class GameRuler {

    public static Logger logger = LogManager.getLogger("GameRuler");

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Replaced before CommonProxy.preInit runs, so the first messages already go to the mod
        // log.
        logger = event.getModLog();
        MinecraftForge.EVENT_BUS.register(new DamageRuleHandler());
        MinecraftForge.EVENT_BUS.register(new CrammingHandler());
        // One shared instance is required. onLivingDeath, reached through the Forge bus, fills
        // pendingRespawn, and onServerTick, reached through the FML bus, drains it. Two separate
        // instances would queue players that are never respawned.
        DeathRuleHandler deathRuleHandler = new DeathRuleHandler();
        MinecraftForge.EVENT_BUS.register(deathRuleHandler);
        FMLCommonHandler.instance().bus()
            .register(deathRuleHandler);
        // Tick events are posted on the FML bus, so the snow and weather handlers must be
        // registered there to receive them.
        FMLCommonHandler.instance().bus()
            .register(new SnowAccumulationHandler());
        FMLCommonHandler.instance().bus()
            .register(new WeatherCycleHandler());
        CommonProxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        CommonProxy.init(event);
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event) {
        CommonProxy.onServerStart(event);
    }
}
