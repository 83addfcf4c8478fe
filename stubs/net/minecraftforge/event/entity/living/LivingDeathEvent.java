// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingDeathEvent extends LivingEvent {

    /**
     * Lacks Forge's source.
     */
    public LivingDeathEvent(EntityLivingBase entity) { super(entity); }
}
