// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * Forge marks this event cancelable; canceling works here only because Event never checks.
 */
public class LivingAttackEvent extends LivingEvent {

    public final DamageSource source;

    public LivingAttackEvent(EntityLivingBase entity, DamageSource source) {
        super(entity);
        this.source = source;
    }
}
