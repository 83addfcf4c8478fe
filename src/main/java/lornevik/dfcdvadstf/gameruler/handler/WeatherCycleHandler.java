/*
 * Holds the overworld's weather timers still while doWeatherCycle is false. At the start of each
 * tick it adds one to the rain and thunder countdowns, which offsets the one the world subtracts
 * during that tick.
 */
package lornevik.dfcdvadstf.gameruler.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

public class WeatherCycleHandler {

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.START) {
            return;
        }
        World world = event.world;
        if (world.isRemote || world.provider.dimensionId != 0) {
            return;
        }
        if (GameRuleHelper.getBool(world, GameRuleHelper.DO_WEATHER_CYCLE)) {
            return;
        }
        WorldInfo info = world.getWorldInfo();
        int rainTime = info.getRainTime();
        // A countdown already at 0 is left alone, so the timers are never raised from zero.
        if (rainTime > 0) {
            info.setRainTime(rainTime + 1);
        }
        int thunderTime = info.getThunderTime();
        if (thunderTime > 0) {
            info.setThunderTime(thunderTime + 1);
        }
    }
}
