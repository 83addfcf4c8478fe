/*
 * Holds the string names of the custom game rules and two numeric fallbacks. It also reads a rule
 * from a world's GameRules as a boolean or an int for the handlers.
 */
package lornevik.dfcdvadstf.gameruler;

import net.minecraft.world.World;

public final class GameRuleHelper {

    public static final String MAX_SNOW_ACCUMULATION_HEIGHT = "maxSnowAccumulationHeight";
    public static final String MAX_ENTITY_CRAMMING = "maxEntityCramming";

    public static final String DROWNING_DAMAGE = "drowningDamage";
    public static final String FALL_DAMAGE = "fallDamage";
    public static final String FIRE_DAMAGE = "fireDamage";
    public static final String PVP = "pvp";
    public static final String SPAWNER_BLOCKS_WORK = "spawnerBlocksWork";

    public static final String SPREAD_VINES = "spreadVines";
    public static final String FORGIVE_DEAD_PLAYERS = "forgiveDeadPlayers";

    public static final String SHOW_DEATH_MESSAGES = "showDeathMessages";
    public static final String COMMAND_BLOCKS_WORK = "commandBlocksWork";

    public static final String IMMEDIATE_RESPAWN = "immediateRespawn";
    public static final String ENDER_PEARLS_VANISH_ON_DEATH = "enderPearlsVanishOnDeath";

    public static final String ALLOW_ENTERING_NETHER_USING_PORTALS = "allowEnteringNetherUsingPortals";
    public static final String DO_WEATHER_CYCLE = "doWeatherCycle";

    /**
     * Fallback used when maxEntityCramming does not parse as an integer; it equals the default
     * that CommonProxy registers.
     */
    public static final int DEFAULT_MAX_ENTITY_CRAMMING = 24;

    /**
     * Fallback for maxSnowAccumulationHeight; at 1 the snow handler does nothing, because it only
     * acts above one layer.
     */
    public static final int DEFAULT_MAX_SNOW_HEIGHT = 1;

    private GameRuleHelper() {}

    /**
     * GameRules returns false for a rule it does not have and for any text other than true.
     */
    public static boolean getBool(World world, String rule) {
        return world.getGameRules()
            .getGameRuleBooleanValue(rule);
    }

    /**
     * Trims the stored text before parsing, so " 12 " gives 12. Text that is not an integer, such
     * as "abc", throws NumberFormatException and the caller's fallback is returned instead.
     */
    public static int getInt(World world, String rule, int fallback) {
        try {
            return Integer
                .parseInt(
                    world.getGameRules()
                        .getGameRuleStringValue(rule)
                        .trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
