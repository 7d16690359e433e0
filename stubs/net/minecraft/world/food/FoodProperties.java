// Stand-in.
package net.minecraft.world.food;

/**
 * Holds no nutrition or saturation values, unlike Minecraft's.
 */
public class FoodProperties {}
