/*
 * Keeps the blood moon state last passed to update and decides whether a level is in a blood moon
 * night.
 */
package net.mcreator.creepypastaaddon.client;

import net.minecraft.world.level.Level;

public class BloodMoonStateClient {

    private static volatile int currentMode = 0;
    private static volatile boolean naturalActive = false;

    public static void update(int mode, boolean natural) {
        currentMode = mode;
        naturalActive = natural;
    }

    public static boolean isBloodMoon(Level level) {
        if (level == null) return false;
        long timeOfDay = level.getDayTime() % 24000L;
        // Night runs from day time 12541 to 22999 of each 24000-tick day. Mode 1 forces a blood
        // moon, mode 0 follows the natural flag, and any other mode gives none.
        boolean isNight = timeOfDay >= 12541 && timeOfDay < 23000;
        if (!isNight) return false;
        int mode = currentMode;
        if (mode == 1) return true;
        if (mode == 0 && naturalActive) return true;
        return false;
    }
}
