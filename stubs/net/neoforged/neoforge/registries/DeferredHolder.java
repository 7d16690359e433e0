// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    final ResourceLocation id;
    private R value;

    DeferredHolder(ResourceLocation id) { this.id = id; }
    void bind(R value) { this.value = value; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // IllegalStateException is thrown here, while NeoForge reports an unbound value with a
        // NullPointerException.
        if (value == null) throw new IllegalStateException("Trying to access unbound value: " + id);
        return (T) value;
    }

    @Override
    public R value() { return get(); }
}
