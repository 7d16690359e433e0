// Stand-in of Minecraft.
package net.minecraft.world.item;

import javax.annotation.Nullable;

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

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return count <= 0; }
    public void shrink(int amount) { count -= amount; }

    @Nullable
    public FoodProperties getFoodProperties(@Nullable LivingEntity entity) { return item.food; }
}
