// Stand-in.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /**
     * A repeated id silently replaces the entry; the game rejects duplicate keys.
     */
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public Set<Map.Entry<ResourceLocation, T>> entrySet() { return entries.entrySet(); }
}
