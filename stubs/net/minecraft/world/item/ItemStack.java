// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public int getCount() { return count; }
    /**
     * Only the count is checked, while Minecraft also treats an air stack as empty.
     */
    public boolean isEmpty() { return count <= 0; }
    public void shrink(int amount) { count -= amount; }

    public FoodProperties getFoodProperties(LivingEntity entity) { return item.food; }
}
