/*
 * Runs the blood moon each server tick. It restores the saved state for the overworld and rolls a
 * natural blood moon once per night in mode 0. It announces the moment the blood moon starts and
 * persists and syncs any state change to clients. On a timer it spawns one mob per player from a
 * fixed list of custom entity types. Either an existing list mob is pulled near the player or a
 * new one appears 20 to 50 blocks away, either in a dark cave pocket below the surface or on the
 * surface. Ocean biomes and fluid spots are skipped.
 */
package net.mcreator.creepypastaaddon;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.creepypastaaddon.init.CreepypastaAddonModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class BloodMoonSpawnHandler {
    
    // --- Konfiguration ---
    private static final int INTERVAL = 100;           // Tick-Intervall (100 Ticks, ~5 Sekunden bei 20 TPS)
    private static final int MAX_MOBS = 20;
    /**
     * Also read by the command's setMode. nextFloat returns values in [0, 1), so a result below
     * 0.5 gives roughly half of nights.
     */
    public static final float NATURAL_CHANCE = 0.5f;    // 50% Chance für natürlichen Blutmond in der Nacht
    
    // Wir speichern welche Mobs wir hatten um Wiederholungen zu verhindern
    private int tickCounter = 0;
    /**
     * Holds the previous tick's isBloodMoon result so the announcement fires only on the tick it
     * turns from false to true.
     */
    private boolean wasBloodMoonActive = false;
    /**
     * Static and shared by cave and surface picks, so only the single most recently spawned type
     * is avoided, across all players.
     */
    private static EntityType<?> lastSpawnedMob = null;
    
    // Wasserbiome (Ozeane) für Wasserspawn-Blockade
    private static final java.util.Set<ResourceKey<Biome>> WATER_OCEANS = java.util.Set.of(
        ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:ocean")),
        ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:deep_ocean")),
        ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:warm_ocean")),
        ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:lukewarm_ocean")),
        ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:deep_lukewarm_ocean")),
        ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:cold_ocean")),
        ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:deep_cold_ocean"))
    );
    
    // Flag ob wir bereits diese Nacht einen Wurf gemacht haben
    static boolean hasRolledNaturalTonight = false;
    
    // Welt, deren Daten zuletzt geladen wurden
    private ServerLevel dataLoadedFor = null;
    
    // Alle verfügbaren Blutmond-Mobs (werden beim ersten Zugriff initialisiert)
    private static EntityType<? extends Mob>[] bloodMoonMobs = null;
    /**
     * Built on the first call rather than when the class loads, so the .get() calls run only once
     * spawning or a mob check first needs them. The cave index list relies on this order;
     * positions 4 and 5 are the giant entries.
     */
    private static EntityType<? extends Mob>[] getBloodMoonMobs() {
        if (bloodMoonMobs == null) {
            bloodMoonMobs = new EntityType[] {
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
        }
        return bloodMoonMobs;
    }
    
    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        // The first block keeps the blood moon state current. The code after it spawns the mobs.
        ServerLevel overworld = event.getServer().overworld();
        if (overworld != null) {
            // Load persistent data on the first tick of each world
            if (dataLoadedFor != overworld) {
                // Compares object identity, so data is reloaded whenever a different overworld
                // instance appears, not only on the first tick.
                dataLoadedFor = overworld;
                BloodMoonHandler.BloodMoonData data = overworld.getDataStorage().computeIfAbsent(BloodMoonHandler.BloodMoonData.factory(), "blood_moon");
                BloodMoonHandler.currentMode = data.currentMode;
                BloodMoonHandler.naturalBloodMoonActive = data.naturalBloodMoonActive;
            }

            // Snapshot taken after loading, so the load itself does not count as a change. Changes
            // made by the command between ticks are not seen here, because setMode syncs those
            // itself.
            int oldMode = BloodMoonHandler.currentMode;
            boolean oldNatural = BloodMoonHandler.naturalBloodMoonActive;
            boolean isNight = BloodMoonHandler.isNightTime(overworld);
            
            if (!isNight) {
                // Daytime clears the natural blood moon and re-arms the roll, so each night gets
                // exactly one new roll in mode 0.
                BloodMoonHandler.naturalBloodMoonActive = false;
                hasRolledNaturalTonight = false;
            } else if (!hasRolledNaturalTonight && BloodMoonHandler.currentMode == 0) {
                // The flag is set whatever the outcome, so a failed roll is not retried on later
                // ticks of the same night. In mode 1 no roll happens.
                hasRolledNaturalTonight = true;
                if (overworld.random.nextFloat() < NATURAL_CHANCE) {
                    BloodMoonHandler.naturalBloodMoonActive = true;
                }
            }
            
            boolean isActive = BloodMoonHandler.isBloodMoon(overworld);

            // Broadcast when blood moon start
            if (isActive && !wasBloodMoonActive) {
                // Only players in the overworld get the message, and only on the starting tick.
                for (ServerPlayer player : overworld.players()) {
                    player.sendSystemMessage(Component.literal("§c☽ The Blood Moon is rising... ☽"));
                }
            }

            // Sync state to clients if changed
            if (oldMode != BloodMoonHandler.currentMode || oldNatural != BloodMoonHandler.naturalBloodMoonActive) {
                // Runs only when this tick changed the mode or the natural flag. It persists the
                // state and pushes it to every player on the server, not just those in the
                // overworld.
                BloodMoonHandler.BloodMoonData data = overworld.getDataStorage().computeIfAbsent(BloodMoonHandler.BloodMoonData.factory(), "blood_moon");
                data.currentMode = BloodMoonHandler.currentMode;
                data.naturalBloodMoonActive = BloodMoonHandler.naturalBloodMoonActive;
                data.setDirty();
                BloodMoonStatePayload payload = new BloodMoonStatePayload(BloodMoonHandler.currentMode, BloodMoonHandler.naturalBloodMoonActive);
                for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
                    player.connection.send(new ClientboundCustomPayloadPacket(payload));
                }
            }
            wasBloodMoonActive = isActive;
        }
        
        // The block above already skips a null overworld; this return stops the spawning code
        // below as well.
        if (overworld == null) return;
        
        tickCounter++;
        boolean bloodMoon = BloodMoonHandler.isBloodMoon(overworld);
        
        // Blutmond: alle 80 Ticks (etwa alle 4 Sekunden)
        // Normal: alle 160 Ticks
        int interval = bloodMoon ? 80 : 160;
        if (tickCounter < interval) return;
        tickCounter = 0;
        
        // Spawning also runs outside a blood moon, every 160 ticks instead of 80.
        for (ServerPlayer player : overworld.players()) {
            // Nur wenn kein Blutmond-Mob in der Nähe ist (entfernte Mobs werden herangeholt)
            if (playerHasMobNearby(overworld, player)) continue;
            
            // Zufälligen Mob auswählen (möglichst keinen Wiederholungen)
            EntityType<? extends Mob>[] allMobs = getBloodMoonMobs();
            
            // 30% Chance: Höhlenspawn (Mob in einer Höhle)
            boolean caveSpawn = overworld.random.nextFloat() < 0.3f;
            
            if (caveSpawn) {
                // Höhlenspawn: Wähle Mob der in Höhlen passt (ausgeschlossen: Giant Steve, Giant Alex)
                int[] caveMobIndices = {0, 1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19};
                // Indices 4 and 5 are left out, so the two giant types never spawn in caves. Every
                // remaining index except the last spawned type is a candidate.
                List<Integer> availableCaveMobs = new ArrayList<>();
                for (int idx : caveMobIndices) {
                    if (allMobs[idx] != lastSpawnedMob) availableCaveMobs.add(idx);
                }
                // Fallback so nextInt never gets a bound of 0.
                if (availableCaveMobs.isEmpty()) {
                    for (int idx : caveMobIndices) availableCaveMobs.add(idx);
                }
                EntityType<? extends Mob> type = allMobs[availableCaveMobs.get(overworld.random.nextInt(availableCaveMobs.size()))];
                
                // When no cave pocket is found, control falls through to a surface spawn with a
                // fresh mob pick.
                BlockPos cavePos = findCavePosition(overworld, player);
                if (cavePos != null) {
                    Holder<Biome> caveBiome = overworld.getBiome(cavePos);
                    // A cave spot in an ocean biome skips this player entirely for this round,
                    // with no surface attempt.
                    if (WATER_OCEANS.contains(caveBiome.unwrapKey().orElse(null))) continue;
                    type.spawn(overworld, cavePos, MobSpawnType.NATURAL);
                    lastSpawnedMob = type;
                    continue;
                }
            }
            
            // Normaler Oberflächen-Spawn
            List<EntityType<? extends Mob>> availableMobs = new ArrayList<>();
            // With 20 distinct types this list holds 19 entries, or 20 when the last spawned type
            // came from somewhere else.
            for (EntityType<? extends Mob> m : allMobs) {
                if (m != lastSpawnedMob) availableMobs.add(m);
            }
            if (availableMobs.isEmpty()) {
                for (EntityType<? extends Mob> m : allMobs) availableMobs.add(m);
            }
            
            EntityType<? extends Mob> type = availableMobs.get(overworld.random.nextInt(availableMobs.size()));
            
            // Random point on a ring. Example: angle 0 and distance 35 give x = player x + 35 with
            // z unchanged. Distance spans 20 up to but not including 50 blocks.
            double angle = overworld.random.nextDouble() * Math.PI * 2;
            double distance = 20 + overworld.random.nextDouble() * 30;
            
            // The cast truncates toward zero, so -12.7 becomes -12, not -13.
            int x = (int)(player.getX() + Math.cos(angle) * distance);
            int z = (int)(player.getZ() + Math.sin(angle) * distance);
            
            // Gives the first position above the highest motion-blocking block, ignoring leaves,
            // at column x, z.
            BlockPos surfacePos = overworld.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, 0, z));
            
            // Check ob Block kein Wasser ist
            if (!overworld.getBlockState(surfacePos.below()).getFluidState().isEmpty()) continue;
            // The mob is placed at surfacePos.above(), so fluid at that spot or just under
            // surfacePos skips the player for this round.
            if (!overworld.getBlockState(surfacePos.above()).getFluidState().isEmpty()) continue;
            
            Holder<Biome> biomeHolder = overworld.getBiome(surfacePos);
            if (WATER_OCEANS.contains(biomeHolder.unwrapKey().orElse(null))) continue;
            
            // Spawn
            type.spawn(overworld, surfacePos.above(), MobSpawnType.NATURAL);
            // Remembered so the next pick, for any player, avoids this type.
            lastSpawnedMob = type;
        }
    }
    
    @SubscribeEvent
    public void onPlayerLogin(net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent event) {
        // Sends the current state to each joining player, because later broadcasts happen only
        // when the state changes.
        if (event.getEntity() instanceof ServerPlayer player) {
            BloodMoonStatePayload payload = new BloodMoonStatePayload(BloodMoonHandler.currentMode, BloodMoonHandler.naturalBloodMoonActive);
            player.connection.send(new ClientboundCustomPayloadPacket(payload));
        }
    }
    
    /**
     * Returns true when a listed mob is within 80 blocks, or when a farther one was moved near the
     * player. It returns false only when the level holds none of these mobs.
     */
    private boolean playerHasMobNearby(ServerLevel level, ServerPlayer player) {
        EntityType<? extends Mob>[] mobs = getBloodMoonMobs();
        net.minecraft.world.entity.Entity farMob = null;
        // Checks every entity in the level against all 20 types, so the cost grows with entity
        // count times 20.
        for (net.minecraft.world.entity.Entity e : level.getEntities().getAll()) {
            for (EntityType<?> type : mobs) {
                if (e.getType() == type) {
                    // Compares squared distances: 80 * 80 = 6400, so no square root is needed.
                    if (e.distanceToSqr(player) <= 80 * 80) return true;
                    if (farMob == null) farMob = e;
                }
            }
        }
        // Only the first far mob found is moved, onto the same 20 to 50 block ring used for
        // spawning, and no new mob is spawned.
        if (farMob != null) {
            double angle = level.random.nextDouble() * Math.PI * 2;
            double distance = 20 + level.random.nextDouble() * 30;
            int x = (int)(player.getX() + Math.cos(angle) * distance);
            int z = (int)(player.getZ() + Math.sin(angle) * distance);
            BlockPos surfacePos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, 0, z));
            // Adding 0.5 centers the mob on the block in x and z.
            farMob.teleportTo(surfacePos.getX() + 0.5, surfacePos.getY(), surfacePos.getZ() + 0.5);
            return true;
        }
        return false;
    }
    
    /**
     * Picks a random column 20 to 50 blocks away and searches below its surface for a dark
     * two-block air gap on a solid floor. It returns null when the column has none.
     */
    private BlockPos findCavePosition(ServerLevel level, ServerPlayer player) {
        double angle = level.random.nextDouble() * Math.PI * 2;
        double distance = 20 + level.random.nextDouble() * 30;
        int x = (int)(player.getX() + Math.cos(angle) * distance);
        int z = (int)(player.getZ() + Math.sin(angle) * distance);
        int surfaceY = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, 0, z)).getY();
        // Scans from 2 below the surface down to 24 below, 23 positions in all, top first, so the
        // shallowest match wins.
        for (int y = surfaceY - 2; y > surfaceY - 25; y--) {
            BlockPos pos = new BlockPos(x, y, z);
            // A light level of 7 or less marks the pocket as dark.
            if (level.getBlockState(pos).isAir() && level.getBlockState(pos.above()).isAir() 
                && level.getBlockState(pos.below()).isSolid() && level.getMaxLocalRawBrightness(pos) <= 7) {
                // Returns the upper of the two air blocks, one block above the floor block.
                return pos.above();
            }
        }
        return null;
    }
}
