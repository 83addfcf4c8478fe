/*
 * Stops mob spawners from running on the server while the spawnerBlocksWork game rule is off, by
 * cancelling updateSpawner before its body runs.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MobSpawnerBaseLogic.class)
public abstract class MixinMobSpawnerBaseLogic {

    /**
     * Bound to the target's own getSpawnerWorld, which each concrete spawner logic implements.
     */
    @Shadow
    public abstract World getSpawnerWorld();

    @Inject(method = "updateSpawner", at = @At("HEAD"), cancellable = true)
    private void gameruler$checkSpawnerRule(CallbackInfo ci) {
        World world = getSpawnerWorld();
        // Client worlds are never cancelled here, whatever the rule says.
        if (!world.isRemote && !GameRuleHelper.getBool(world, "spawnerBlocksWork")) {
            ci.cancel();
        }
    }
}
