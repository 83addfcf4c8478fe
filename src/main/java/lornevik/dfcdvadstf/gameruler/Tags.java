/*
 * Mod id, display name and version, used by the @Mod annotation and in log text.
 */
package lornevik.dfcdvadstf.gameruler;

public class Tags {

    public static final String NAME = "GameRuler";
    public static final String MODID = "gameruler";
    public static final String VERSION = "1.0.1";
}
