package net.mcreator.creepypastaaddon;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class BloodMoonHandler {
    
    // SavedData class for persistent blood moon state
    public static class BloodMoonData extends net.minecraft.world.level.saveddata.SavedData {
        public boolean naturalBloodMoonActive = false;
        public int currentMode = 0;

        public BloodMoonData() {
        }

        public BloodMoonData(net.minecraft.nbt.CompoundTag tag) {
            this.naturalBloodMoonActive = tag.getBoolean("naturalBloodMoonActive");
            this.currentMode = tag.getInt("currentMode");
        }

        /**
         * This two-argument form is the one SavedData.Factory calls when loading. The registries
         * are not needed.
         */
        public BloodMoonData(net.minecraft.nbt.CompoundTag tag, net.minecraft.core.HolderLookup.Provider registries) {
            this(tag);
        }

        @Override
        public net.minecraft.nbt.CompoundTag save(net.minecraft.nbt.CompoundTag tag, net.minecraft.core.HolderLookup.Provider registries) {
            tag.putBoolean("naturalBloodMoonActive", this.naturalBloodMoonActive);
            tag.putInt("currentMode", this.currentMode);
            return tag;
        }

        public static net.minecraft.world.level.saveddata.SavedData.Factory<BloodMoonData> factory() {
            return new net.minecraft.world.level.saveddata.SavedData.Factory<>(BloodMoonData::new, BloodMoonData::new, net.minecraft.util.datafix.DataFixTypes.LEVEL);
        }
    }
    
    // === Blutmond Einstellungen ===
    // Gamerule für Admin-Kontrolle
    // Modus: 0 = nur natürlich, 1 = immer Blutmond (Nacht)
    public static final GameRules.Key<GameRules.IntegerValue> BLOOD_MOON_MODE =
            GameRules.register("bloodMoonMode", GameRules.Category.MISC, GameRules.IntegerValue.create(0));
    
    // Gemeinsamer Zustand (Server und Client)
    // volatile für Thread-Sicherheit
    public static volatile int currentMode = 0;
    public static volatile boolean naturalBloodMoonActive = false;
    
    // === Öffentliche Schnittstelle für alle anderen Klassen ===
    public static boolean isBloodMoon(Level level) {
        if (level == null) return false;
        
        // Blutmond nur in der Nacht (server & client gleich)
        boolean isNight = isNightTime(level);
        if (!isNight) return false;

        int mode = currentMode;
        if (mode == 1) return true; // Forced Blood Moon
        if (mode == 0 && naturalBloodMoonActive) return true; // Natural trigger state
        
        return false;
    }
    
    /**
     * Night is ticks 12541 to 22999 of the day cycle. For example, a day time of 36541 gives 12541
     * modulo 24000, which is night, and 23000 is already day.
     */
    public static boolean isNightTime(Level level) {
        long time = level.getDayTime() % 24000;
        // Blutmond nur nachts: 12541-23000 Ticks.
        return time >= 12541 && time < 23000; 
    }
}
