/*
 * While it rains on a server world, thickens existing snow layers near players up to the
 * maxSnowAccumulationHeight rule, capped at 8. On each world tick, every player gets
 * SAMPLES_PER_PLAYER random column samples from a square around them. Each sampled column in a
 * loaded chunk goes to tryThickenSnow, which adds at most one layer.
 */
package lornevik.dfcdvadstf.gameruler.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.WorldServer;

public class SnowAccumulationHandler {

    // Samples per player per tick.
    private static final int SAMPLES_PER_PLAYER = 14;
    /**
     * Half-width of the sample square: 16 * 7 = 112 blocks, so offsets run from -112 to 112.
     */
    private static final int SAMPLE_RADIUS = 16 * 7;

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.world instanceof WorldServer)) {
            return;
        }
        WorldServer world = (WorldServer) event.world;
        if (!world.isRaining()) {
            return;
        }
        // Values above 8 are clamped to 8, the most layers one snow block holds; a rule that is
        // not an integer falls back to 1.
        int maxLayers = Math.min(GameRuleHelper.getInt(world, GameRuleHelper.MAX_SNOW_ACCUMULATION_HEIGHT, GameRuleHelper.DEFAULT_MAX_SNOW_HEIGHT), 8);
        // At 1 or below nothing is added, because a single layer is what ordinary snowfall already
        // places.
        if (maxLayers <= 1) {
            return;
        }
        Random rand = world.rand;
        for (Object o : world.playerEntities) {
            EntityPlayer player = (EntityPlayer) o;
            for (int i = 0; i < SAMPLES_PER_PLAYER; i++) {
                // nextInt(225) gives 0 to 224, and subtracting 112 centres the offset on the
                // player's block.
                int x = MathHelper.floor_double(player.posX) + rand.nextInt(SAMPLE_RADIUS * 2 + 1) - SAMPLE_RADIUS;
                int z = MathHelper.floor_double(player.posZ) + rand.nextInt(SAMPLE_RADIUS * 2 + 1) - SAMPLE_RADIUS;
                // Skips columns whose chunk is not loaded, so sampling never causes chunks to
                // load.
                if (!world.blockExists(x, 0, z)) {
                    continue;
                }
                tryThickenSnow(world, x, z, maxLayers);
            }
        }
    }

    /**
     * Adds one layer to the snow layer at the top of the column, if it has fewer than
     * {@code maxLayers} layers, the spot can hold snow and the block light above it is below 10.
     */
    private static void tryThickenSnow(WorldServer world, int x, int z, int maxLayers) {
        int y = world.getPrecipitationHeight(x, z);
        // Heights outside 0 to 254 are ignored, which keeps the light lookup at y + 1 inside the
        // world.
        if (y < 0 || y >= 255) {
            return;
        }
        if (world.getBlock(x, y, z) != Blocks.snow_layer) {
            return;
        }
        if (!world.canSnowAtBody(x, y, z, false)) {
            return;
        }
        if (world.getSavedLightValue(EnumSkyBlock.Block, x, y + 1, z) >= 10) {
            return;
        }
        int meta = world.getBlockMetadata(x, y, z);
        // The low three metadata bits hold the layer count minus one, so meta 2 means 3 layers.
        // With maxLayers 4, meta becomes 3; at 4 layers nothing changes. Flag 2 sends the change
        // to clients.
        int layers = (meta & 7) + 1;
        if (layers < maxLayers) {
            world.setBlockMetadataWithNotify(x, y, z, meta + 1, 2);
        }
    }
}
