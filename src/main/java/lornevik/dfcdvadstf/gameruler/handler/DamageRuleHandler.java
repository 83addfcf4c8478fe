/*
 * Cancels attacks on players, on the server only, when a rule turns that kind of damage off: fall,
 * fire, drowning, or a hit from another player when pvp is off. The checks run in that order, and
 * the first disabled rule that matches cancels the event and returns. Targets that are not players
 * are never affected.
 */
package lornevik.dfcdvadstf.gameruler.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class DamageRuleHandler {

    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        EntityLivingBase target = event.entityLiving;
        World world = target.worldObj;
        if (world.isRemote) {
            return;
        }
        if (!(target instanceof EntityPlayer)) {
            return;
        }
        DamageSource source = event.source;
        // Fall and drowning are matched by the damage type name, while fire uses the source's fire
        // flag, so every fire-flagged source counts.
        if ("fall".equals(source.damageType) && !GameRuleHelper.getBool(world, GameRuleHelper.FALL_DAMAGE)) {
            event.setCanceled(true);
            return;
        }
        if (source.isFireDamage() && !GameRuleHelper.getBool(world, GameRuleHelper.FIRE_DAMAGE)) {
            event.setCanceled(true);
            return;
        }
        if ("drown".equals(source.damageType) && !GameRuleHelper.getBool(world, GameRuleHelper.DROWNING_DAMAGE)) {
            event.setCanceled(true);
            return;
        }
        // getEntity gives the entity responsible for the damage, so an arrow shot by another
        // player also counts. A player hurting themselves is not blocked.
        if (source.getEntity() instanceof EntityPlayer && source.getEntity() != target
                && !GameRuleHelper.getBool(world, GameRuleHelper.PVP)) {
            event.setCanceled(true);
        }
    }
}
