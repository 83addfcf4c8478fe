// Stand-in for Minecraft, with EntityLiving's attack target.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityCreature extends EntityLivingBase {

    protected Entity entityToAttack;
    private EntityLivingBase attackTarget;

    public EntityCreature(World world) { super(world); }
    public Entity getEntityToAttack() { return entityToAttack; }
    public EntityLivingBase getAttackTarget() { return attackTarget; }
    public void setAttackTarget(EntityLivingBase target) { this.attackTarget = target; }
}
