// Stand-in for Minecraft.
package net.minecraft.util;

public class AxisAlignedBB {

    private final double[] bounds;

    /**
     * Minimums then maximums, unlike Minecraft's named fields.
     */
    public AxisAlignedBB(double... bounds) { this.bounds = bounds; }

    public boolean intersectsWith(AxisAlignedBB box) {
        for (int axis = 0; axis < 3; axis++) {
            if (box.bounds[axis + 3] <= bounds[axis] || box.bounds[axis] >= bounds[axis + 3]) {
                return false;
            }
        }
        return true;
    }
}
