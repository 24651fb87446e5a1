// Stand-in for NeoForge's DeferredHolder: get() works once its register has been bound.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    protected DeferredHolder(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public T get() {
        if (value == null) throw new IllegalStateException("Registry entry not bound yet: " + id);
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }

    /**
     * Stores the value directly; NeoForge resolves the id through the registry instead.
     */
    @SuppressWarnings("unchecked")
    void bind(Object value) {
        this.value = (T) value;
    }
}
