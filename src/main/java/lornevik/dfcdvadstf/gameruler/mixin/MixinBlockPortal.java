/*
 * Blocks portal use outside the Nether while allowEnteringNetherUsingPortals is false, by
 * cancelling the portal block's collision handler before it runs.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.block.BlockPortal;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockPortal.class)
public abstract class MixinBlockPortal {

    @Inject(method = "onEntityCollidedWithBlock", at = @At("HEAD"), cancellable = true)
    private void gameruler$checkNetherPortalRule(World world, int x, int y, int z, Entity entity, CallbackInfo ci) {
        // Only the server side is checked; on the client the handler runs unchanged.
        if (world == null || world.isRemote) {
            return;
        }

        // Portals outside the Nether lead into it; leaving the Nether is always allowed.
        if (world.provider.dimensionId != -1 && !GameRuleHelper.getBool(world, "allowEnteringNetherUsingPortals")) {
            // Cancelling at HEAD skips the whole original method body for this collision.
            ci.cancel();
        }
    }
}
