// Stand-in for Minecraft's MobSpawnerBaseLogic, spawning zombie pigmen.
package net.minecraft.tileentity;

import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.world.World;

public abstract class MobSpawnerBaseLogic {

    public abstract World getSpawnerWorld();

    /**
     * Unlike Minecraft, spawns each call, undelayed.
     */
    public void updateSpawner() { getSpawnerWorld().spawnEntityInWorld(new EntityPigZombie(getSpawnerWorld())); }
}
