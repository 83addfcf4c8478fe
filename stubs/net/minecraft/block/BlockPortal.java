// Stand-in for Minecraft.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class BlockPortal extends Block {

    /**
     * Minecraft uses setInPortal, skipping riders.
     */
    public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity) { entity.inPortal = true; }
}
