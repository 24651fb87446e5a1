// Stand-in for Minecraft's GameRules: integer rules, from the keys registered so far.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<Key<?>, IntegerValue> DEFAULTS = new LinkedHashMap<>();
    private final Map<Key<?>, IntegerValue> rules = new LinkedHashMap<>();

    public GameRules() {
        DEFAULTS.forEach((key, value) -> rules.put(key, new IntegerValue(value.value)));
    }

    /**
     * The category is ignored.
     */
    public static Key<IntegerValue> register(String name, Category category, IntegerValue defaultValue) {
        Key<IntegerValue> key = new Key<>(name);
        DEFAULTS.put(key, defaultValue);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T> T getRule(Key<T> key) {
        return (T) rules.get(key);
    }

    public int getInt(Key<IntegerValue> key) {
        return getRule(key).get();
    }

    /**
     * Reads Properties text, where Minecraft loads rules from NBT; a value that is not a number
     * throws NumberFormatException.
     */
    public void load(Properties properties) {
        rules.forEach((key, rule) -> rule.value = Integer.parseInt(properties.getProperty(key.getId(), Integer.toString(rule.value))));
    }

    public void save(Properties properties) {
        rules.forEach((key, rule) -> properties.setProperty(key.getId(), Integer.toString(rule.value)));
    }

    public enum Category {
        MISC
    }

    public static final class Key<T> {
        private final String id;

        private Key(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static class IntegerValue {
        private int value;

        private IntegerValue(int value) {
            this.value = value;
        }

        public static IntegerValue create(int defaultValue) {
            return new IntegerValue(defaultValue);
        }

        public int get() {
            return value;
        }

        /**
         * Ignores the server, which Minecraft's set uses to run the rule's change callback.
         */
        public void set(int value, MinecraftServer server) {
            this.value = value;
        }
    }
}
