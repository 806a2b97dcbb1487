/*
 * Stand-in for Forge's registries (not shipped): queues named suppliers, then on the registry event
 * of the mod bus it listens on runs each in order and stores its object under modid:name.
 */
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private record Entry<I>(RegistryObject<I> object, Supplier<? extends I> supplier) {
        void build(ForgeRegistry<? super I> registry, ResourceLocation id) {
            I value = supplier.get();
            registry.register(id, value);
            object.bind(value);
        }
    }

    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<String, Entry<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>((ForgeRegistry<T>) registry, modid);
    }

    /** Only queues the supplier; the object is built when the registry event fires. */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (entries.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate registration " + name);
        }
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(name, new Entry<>(object, supplier));
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        entries.forEach((name, entry) -> entry.build(registry, new ResourceLocation(modid, name)));
    }
}
