// Stand-in of Minecraft.
package net.minecraft.world.food;

public class FoodProperties {}
