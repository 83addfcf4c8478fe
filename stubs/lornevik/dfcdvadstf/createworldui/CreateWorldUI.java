// Stand-in for CreateWorldUI.
package lornevik.dfcdvadstf.createworldui;

import cpw.mods.fml.common.Mod;

@Mod(modid = "createworldui")
public class CreateWorldUI {}
