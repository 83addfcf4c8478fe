/*
 * Stops command blocks running on the server while commandBlocksWork is false by cancelling the
 * logic's execute method at its start.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CommandBlockLogic.class)
public abstract class MixinCommandBlockLogic {

    /**
     * Shadowing this field lets the injected method write the target class's own int field.
     */
    @Shadow
    private int field_145764_b;

    @Inject(method = "func_145755_a", at = @At("HEAD"), cancellable = true)
    private void gameruler$checkCommandBlockRule(World world, CallbackInfo ci) {
        if (world == null || world.isRemote) {
            return;
        }

        if (!GameRuleHelper.getBool(world, "commandBlocksWork")) {
            // Clear the stored result before skipping execution.
            this.field_145764_b = 0;
            // The zeroing comes before the cancel, so after a skipped run the field reads 0
            // instead of the value from the last real run.
            ci.cancel();
        }
    }
}
