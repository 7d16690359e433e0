// Stand-in of Minecraft.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.world.food.FoodProperties;

public class Item {
    @Nullable final FoodProperties food;

    public Item(@Nullable FoodProperties food) { this.food = food; }
}
