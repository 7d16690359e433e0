package com.galmetor.ai;

import net.minecraft.world.item.ItemStack;

public class FoodUtils {

    /**
     * A stack is food when it is not empty and its item has food properties.
     */
    public static boolean isFood(ItemStack stack) {
        return !stack.isEmpty() && stack.getFoodProperties(null) != null;
    }
}
