// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Items {
    public static final Item AIR = new Item(null);
    public static final Item CAKE = new Item(null);
    public static final Item BREAD = food();
    public static final Item APPLE = food();
    public static final Item GOLDEN_APPLE = food();
    public static final Item BEEF = food();
    public static final Item COOKED_BEEF = food();
    public static final Item CHICKEN = food();
    public static final Item COOKED_CHICKEN = food();
    public static final Item PORKCHOP = food();
    public static final Item COOKED_PORKCHOP = food();
    public static final Item MUTTON = food();
    public static final Item COOKED_MUTTON = food();
    public static final Item RABBIT = food();
    public static final Item COOKED_RABBIT = food();
    public static final Item COD = food();
    public static final Item COOKED_COD = food();
    public static final Item SALMON = food();
    public static final Item COOKED_SALMON = food();
    public static final Item CARROT = food();
    public static final Item POTATO = food();
    public static final Item BAKED_POTATO = food();
    public static final Item COOKIE = food();
    public static final Item PUMPKIN_PIE = food();

    private static Item food() { return new Item(new FoodProperties()); }
}
