// Stand-in for Minecraft.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class BlockVine extends Block {

    public void updateTick(World world, int x, int y, int z, Random rand) {
        // Always grows down; Minecraft's spreads randomly.
        if (world.getBlock(x, y - 1, z) == Blocks.air) {
            world.setBlock(x, y - 1, z, this);
        }
    }
}
