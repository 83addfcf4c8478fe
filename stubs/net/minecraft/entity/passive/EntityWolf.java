// Stand-in for Minecraft.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * Minecraft's wolf extends EntityTameable instead.
 */
public class EntityWolf extends EntityCreature {

    private boolean angry;

    public EntityWolf(World world) { super(world); }
    public boolean isAngry() { return angry; }
    public void setAngry(boolean angry) { this.angry = angry; }
}
