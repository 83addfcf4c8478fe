/*
 * Deals 6 damage, from a damage source named cramming, to a living entity on each update while it
 * overlaps at least maxEntityCramming other living entities that can be pushed.
 */
package lornevik.dfcdvadstf.gameruler.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import lornevik.dfcdvadstf.gameruler.GameRuleHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CrammingHandler {

    public static final DamageSource CRAMMING = new DamageSource("cramming") {};

    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        EntityLivingBase entity = event.entityLiving;
        World world = entity.worldObj;
        // Only runs on the server and skips entities already marked dead.
        if (world.isRemote || entity.isDead) {
            return;
        }
        int max = GameRuleHelper.getInt(world, GameRuleHelper.MAX_ENTITY_CRAMMING, GameRuleHelper.DEFAULT_MAX_ENTITY_CRAMMING);
        // A rule value of 0 or below turns cramming off.
        if (max <= 0) {
            return;
        }
        int crowded = 0;
        // Only counts entities inside this entity's own bounding box. With the default 24, the
        // 24th living pushable neighbour triggers the damage and the method returns, so damage is
        // dealt at most once per update.
        for (Object o : world.getEntitiesWithinAABBExcludingEntity(entity, entity.boundingBox)) {
            Entity other = (Entity) o;
            if (other instanceof EntityLivingBase && other.canBePushed()) {
                if (++crowded >= max) {
                    entity.attackEntityFrom(CRAMMING, 6.0F);
                    return;
                }
            }
        }
    }
}
