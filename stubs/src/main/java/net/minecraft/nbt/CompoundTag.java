// Stand-in for Minecraft's CompoundTag, kept as java.util.Properties text.
package net.minecraft.nbt;

import java.util.Properties;

public class CompoundTag extends Properties {
    public void putInt(String key, int value) {
        setProperty(key, Integer.toString(value));
    }

    public int getInt(String key) {
        // A non-number value throws here, where the real getInt gives 0.
        return Integer.parseInt(getProperty(key, "0"));
    }

    public void putBoolean(String key, boolean value) {
        setProperty(key, Boolean.toString(value));
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getProperty(key));
    }
}
