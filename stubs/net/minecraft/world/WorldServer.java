// Stand-in for Minecraft.
package net.minecraft.world;

public class WorldServer extends World {

    public WorldServer(int dimensionId, GameRules gameRules) { super(dimensionId, gameRules); }
}
