// Stand-in for Minecraft.
package net.minecraft.world;

public class WorldProvider {

    public final int dimensionId;

    public WorldProvider(int dimensionId) { this.dimensionId = dimensionId; }
}
