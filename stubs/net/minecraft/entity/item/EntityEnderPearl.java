// Stand-in for Minecraft.
package net.minecraft.entity.item;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * Minecraft's extends EntityThrowable instead.
 */
public class EntityEnderPearl extends Entity {

    private final EntityLivingBase thrower;

    public EntityEnderPearl(World world, EntityLivingBase thrower) {
        super(world);
        this.thrower = thrower;
    }

    public EntityLivingBase getThrower() { return thrower; }
}
