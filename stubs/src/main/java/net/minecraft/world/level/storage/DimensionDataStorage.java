// Stand-in for Minecraft's DimensionDataStorage: <folder>/<name>.dat as properties text.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Path folder;

    public DimensionDataStorage(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            Path file = folder.resolve(key + ".dat");
            if (!Files.exists(file)) return factory.constructor().get();
            try (Reader reader = Files.newBufferedReader(file)) {
                CompoundTag tag = new CompoundTag();
                tag.load(reader);
                // Passes null registries, where Minecraft supplies a lookup provider.
                return factory.deserializer().apply(tag, null);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public void save() throws IOException {
        Files.createDirectories(folder);
        for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
            if (!entry.getValue().isDirty()) continue;
            try (Writer writer = Files.newBufferedWriter(folder.resolve(entry.getKey() + ".dat"))) {
                // Writes properties text, not Minecraft's compressed NBT.
                entry.getValue().save(new CompoundTag(), null).store(writer, null);
            }
            entry.getValue().setDirty(false);
        }
    }
}
