/*
 * Stand-in for Forge's registries (not shipped): a plain map both ways; an id is taken once.
 */
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public void register(ResourceLocation key, V value) {
        if (values.containsKey(key)) {
            throw new IllegalStateException("Duplicate registration " + key);
        }
        values.put(key, value);
        // A value registered under a second id takes that id here, where Forge rejects the second
        // registration.
        keys.put(value, key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return values.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }
}
