// Stand-in for Minecraft.
package net.minecraft.util;

public class MathHelper {

    public static int floor_double(double value) { return (int) Math.floor(value); }
}
