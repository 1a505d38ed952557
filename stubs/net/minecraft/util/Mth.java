// Minecraft stand-in.
package net.minecraft.util;

public class Mth {
    public static int floor(double value) { return (int) Math.floor(value); }
    public static double frac(double value) { return value - Math.floor(value); }
    public static double clamp(double value, double min, double max) { return Math.max(min, Math.min(max, value)); }
}
