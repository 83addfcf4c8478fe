/*
 * Stops vines spreading on the server while spreadVines is false by cancelling the vine block's
 * tick update at its start.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import java.util.Random;

import net.minecraft.block.BlockVine;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockVine.class)
public class MixinBlockVine {

    @Inject(method = "updateTick", at = @At("HEAD"), cancellable = true)
    private void gameruler$checkVineSpreadRule(World world, int x, int y, int z, Random rand, CallbackInfo ci) {
        // Client worlds are not checked, and the cancel skips the entire tick, not only the
        // spreading step.
        if (!world.isRemote && !GameRuleHelper.getBool(world, "spreadVines")) {
            ci.cancel();
        }
    }
}
