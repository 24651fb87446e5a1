/*
 * Every 160 server ticks, picks one custom entity type for each Nether or End level that has a
 * player, and spawns it on ground 20 to 50 blocks from a random player there. The static
 * lastSpawnedMob carries the previous pick across levels and passes, so the same type is not
 * chosen twice in a row. findGround turns a random horizontal point into a standable position.
 */
package net.mcreator.creepypastaaddon;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.creepypastaaddon.init.CreepypastaAddonModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class DimensionSpawnHandler {
    /**
     * Counts post-tick events since the last spawn pass and is reset to 0 once it reaches 160.
     */
    private int tickCounter = 0;
    /**
     * Static, so it is shared by every level in one pass: if the Nether spawns a type, the End
     * cannot pick that same type in the same pass.
     */
    private static EntityType<?> lastSpawnedMob = null;

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        tickCounter++;
        // At the normal 20 ticks per second, 160 ticks is about eight seconds between passes.
        if (tickCounter < 160) return;
        tickCounter = 0;

        for (ServerLevel level : event.getServer().getAllLevels()) {
            if (level.dimension() == Level.OVERWORLD) continue;
            if (level.dimension() != Level.NETHER && level.dimension() != Level.END) continue;

            ServerPlayer randomPlayer = level.getRandomPlayer();
            if (randomPlayer == null) continue;

            EntityType<?>[] mobs = {
                CreepypastaAddonModEntities.HEROBRINE.get(),
                CreepypastaAddonModEntities.ENTITY_303.get(),
                CreepypastaAddonModEntities.BUNNY.get(),
                CreepypastaAddonModEntities.FACELES_STEVE.get(),
                CreepypastaAddonModEntities.GIANT_STEVE.get(),
                CreepypastaAddonModEntities.GIANT_ALEX.get(),
                CreepypastaAddonModEntities.VILLR.get(),
                CreepypastaAddonModEntities.ERROR_422_ENTITY.get(),
                CreepypastaAddonModEntities.DARKNESS_HEROBRINE.get(),
                CreepypastaAddonModEntities.NUL.get(),
                CreepypastaAddonModEntities.COZY_GLOW_770EXE.get(),
                CreepypastaAddonModEntities.COZY_GLOW_BRINE.get(),
                CreepypastaAddonModEntities.ZOMBIE_HEROBRINE.get(),
                CreepypastaAddonModEntities.TWISTED_STEVE.get(),
                CreepypastaAddonModEntities.BLUEY_BRINE.get(),
                CreepypastaAddonModEntities.BINGO_BRINE.get(),
                CreepypastaAddonModEntities.RUSTY_BRINE.get(),
                CreepypastaAddonModEntities.BLUEYEXE.get(),
                CreepypastaAddonModEntities.BINGOEXE.get(),
                CreepypastaAddonModEntities.RUSTYEXE.get()
            };

            // Verhindere, dass dasselbe Mob hintereinander spawnt
            List<EntityType<?>> available = new ArrayList<>();
            for (EntityType<?> m : mobs) {
                if (m != lastSpawnedMob) {
                    available.add(m);
                }
            }
            // This happens only when every entry equals the last type, and the fallback keeps
            // nextInt from being called with a bound of 0, which would throw.
            if (available.isEmpty()) {
                // Falls alle gleich sind, verwende Originalliste
                for (EntityType<?> m : mobs) available.add(m);
            }

            // If the 20 types are distinct and one was spawned before, 19 remain, so each has a 1
            // in 19 chance.
            EntityType<?> type = available.get(level.random.nextInt(available.size()));

            double angle = level.random.nextDouble() * 2 * Math.PI;
            // Distance is uniform in [20, 50). For angle 0 and distance 20 the point lies 20
            // blocks along +x from the player, and the int cast truncates toward zero.
            double distance = 20 + level.random.nextDouble() * 30;
            int x = (int) (randomPlayer.getX() + Math.cos(angle) * distance);
            int z = (int) (randomPlayer.getZ() + Math.sin(angle) * distance);

            BlockPos spawnPos = findGround(level, x, z, (int) randomPlayer.getY());
            if (spawnPos == null) continue;

            // Prüfe, ob Position nicht im Wasser oder Lava ist
            BlockState state = level.getBlockState(spawnPos);
            if (!state.getFluidState().isEmpty()) continue;

            type.spawn(level, spawnPos, MobSpawnType.NATURAL);
            // Set only after a spawn call, so levels that are skipped leave the previous type in
            // place.
            lastSpawnedMob = type;
        }
    }

    /**
     * Scans straight down from playerY to playerY - 40 inclusive, 41 heights in all. It returns
     * the air position above the first solid block found, or null if that range has none, so
     * ground above the player's height is never found.
     */
    private BlockPos findGround(ServerLevel level, int x, int z, int playerY) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, playerY, z);
        for (int y = playerY; y >= playerY - 40; y--) {
            pos.setY(y);
            if (level.getBlockState(pos).isSolid() && level.getBlockState(pos.above()).isAir()) {
                return pos.above();
            }
        }
        return null;
    }
}
