// Stand-in for Minecraft's World, with a flat top layer over every column.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.storage.WorldInfo;

public class World {

    public boolean isRemote;
    public final WorldProvider provider;
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<EntityPlayer> playerEntities = new ArrayList<>();
    /** Laid over every column at y 0. */
    public Block flatTop = Blocks.air;
    public boolean cold;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<>();
    private final Map<List<Object>, Integer> light = new HashMap<>();
    private final WorldInfo worldInfo = new WorldInfo();
    private final GameRules gameRules;

    public World(int dimensionId, GameRules gameRules) {
        this.provider = new WorldProvider(dimensionId);
        this.gameRules = gameRules;
    }

    public GameRules getGameRules() { return gameRules; }
    public WorldInfo getWorldInfo() { return worldInfo; }
    public boolean isRaining() { return worldInfo.isRaining(); }
    /**
     * Only checks height; Minecraft also needs the chunk loaded.
     */
    public boolean blockExists(int x, int y, int z) { return y >= 0 && y < 256; }

    public Block getBlock(int x, int y, int z) {
        Block block = blocks.get(Arrays.asList(x, y, z));
        return block != null ? block : y == 0 ? flatTop : Blocks.air;
    }

    /**
     * Keeps old metadata; Minecraft's setBlock resets it to 0.
     */
    public void setBlock(int x, int y, int z, Block block) { blocks.put(Arrays.asList(x, y, z), block); }
    public int getBlockMetadata(int x, int y, int z) { return metadata.getOrDefault(Arrays.asList(x, y, z), 0); }
    /**
     * Ignores flags, so nothing is notified.
     */
    public void setBlockMetadataWithNotify(int x, int y, int z, int meta, int flags) { metadata.put(Arrays.asList(x, y, z), meta); }
    public int getSavedLightValue(EnumSkyBlock type, int x, int y, int z) { return light.getOrDefault(Arrays.asList(type, x, y, z), 0); }
    public void setLightValue(EnumSkyBlock type, int x, int y, int z, int value) { light.put(Arrays.asList(type, x, y, z), value); }

    /** Just above the highest block that stops rain; snow layers don't. */
    public int getPrecipitationHeight(int x, int z) {
        int y = 255;
        while (y >= 0 && (getBlock(x, y, z) == Blocks.air || getBlock(x, y, z) == Blocks.snow_layer)) {
            y--;
        }
        return y + 1;
    }

    /**
     * Ignores its arguments; Minecraft checks temperature, height, block light and the block
     * there.
     */
    public boolean canSnowAtBody(int x, int y, int z, boolean checkLight) { return cold; }

    public void spawnEntityInWorld(Entity entity) {
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer) {
            playerEntities.add((EntityPlayer) entity);
        }
    }

    public List<Entity> getEntitiesWithinAABBExcludingEntity(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : loadedEntityList) {
            if (entity != except && entity.boundingBox.intersectsWith(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    /**
     * Only counts down; Minecraft also toggles weather and draws new times.
     */
    public void tick() {
        int rainTime = worldInfo.getRainTime();
        if (rainTime > 0) {
            worldInfo.setRainTime(rainTime - 1);
        }
        if (worldInfo.getThunderTime() > 0) {
            worldInfo.setThunderTime(worldInfo.getThunderTime() - 1);
        }
    }

    /**
     * Skips dead entities without removing them, unlike Minecraft.
     */
    public void updateEntities() {
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            if (!entity.isDead) {
                entity.onUpdate();
            }
        }
    }
}
