// Stand-in for Minecraft.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class EntityPigZombie extends EntityCreature {

    private int angerLevel;

    public EntityPigZombie(World world) { super(world); }

    public void becomeAngryAt(Entity entity) {
        this.entityToAttack = entity;
        // Minecraft adds a random 0 to 399.
        this.angerLevel = 400;
    }

    public boolean isAngry() { return angerLevel > 0; }
}
