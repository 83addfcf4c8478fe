/*
 * Gates the server-wide death broadcast on the showDeathMessages game rule. The sendChatMsg call
 * inside onDeath is redirected here, so the message reaches players only when GameRuleHelper
 * reports the rule true for the dying player's world.
 */
package lornevik.dfcdvadstf.gameruler.mixin;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IChatComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(EntityPlayerMP.class)
public abstract class MixinEntityPlayerMP {

    @Redirect(method = "onDeath", at = @At(value = "INVOKE",
        target = "Lnet/minecraft/server/management/ServerConfigurationManager;sendChatMsg(Lnet/minecraft/util/IChatComponent;)V"))
    private void gameruler$checkDeathMessageRule(ServerConfigurationManager manager, IChatComponent message) {
        // The double cast lets the mixin's own this be treated as the target player once merged at
        // runtime.
        if (GameRuleHelper.getBool(((EntityPlayerMP) (Object) this).worldObj, "showDeathMessages")) {
            manager.sendChatMsg(message);
        }
    }
}
