// Stand-in for Minecraft, with Forge's hooks.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public class EntityLivingBase extends Entity {

    private float health = 20.0F;
    private EntityLivingBase revengeTarget;

    public EntityLivingBase(World world) { super(world); }
    public float getHealth() { return health; }

    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (health <= 0.0F || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source))) {
            return false;
        }
        health -= amount;
        if (health <= 0.0F) {
            onDeath(source);
        }
        return true;
    }

    public void onDeath(DamageSource source) {
        // Death goes on even if the event is canceled, which in Forge stops it.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
        setDead();
    }

    @Override
    public void onUpdate() { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)); }

    @Override
    public boolean canBePushed() { return !isDead; }
    public EntityLivingBase getAITarget() { return revengeTarget; }
    public void setRevengeTarget(EntityLivingBase target) { this.revengeTarget = target; }
}
