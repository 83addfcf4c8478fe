/*
 * Static checks by mod id, through Forge's Loader, for whether createworldui and catframe are
 * present.
 */
package lornevik.dfcdvadstf.gameruler.integrate;

import cpw.mods.fml.common.Loader;

public class IntegrationBase {

    public static boolean isCrWUILoaded() {
        return Loader.isModLoaded("createworldui");
    }

    public static boolean isCatFrameLoaded() {
        return Loader.isModLoaded("catframe");
    }
}
