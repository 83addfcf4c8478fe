// Stand-in for Minecraft.
package net.minecraft.init;

import net.minecraft.block.*;

public class Blocks {

    public static final Block air = new Block();
    /**
     * Bare Block here, not BlockSnow.
     */
    public static final Block snow_layer = new Block();
    public static final BlockVine vine = new BlockVine();
    public static final BlockPortal portal = new BlockPortal();
}
