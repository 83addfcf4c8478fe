// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {

    public World worldObj;
    public double posX;
    public double posZ;
    public AxisAlignedBB boundingBox = new AxisAlignedBB(-0.3, 0, -0.3, 0.3, 1.8, 0.3);
    public boolean isDead;
    public boolean inPortal;
    public int dimension;

    public Entity(World world) {
        this.worldObj = world;
        // Minecraft skips this when world is null; here it throws.
        this.dimension = world.provider.dimensionId;
    }

    public boolean canBePushed() { return false; }
    public void setDead() { this.isDead = true; }
    public void onUpdate() {}
}
