// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Item {
    final FoodProperties food;

    public Item(FoodProperties food) { this.food = food; }
}
