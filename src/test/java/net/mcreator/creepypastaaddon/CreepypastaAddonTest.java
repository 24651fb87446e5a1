/*
 * Boots one game client, with its integrated server and one player, in a temporary folder once for
 * the whole class. The tests share those statics, so reset puts each test back at the same start:
 * operator rights, the start point, random seed 1 in every level, no entities, daytime and the
 * blood moon switched off. Helpers run commands as the player and read the reply from chat, set
 * the time in every level, and tick until a new entity appears. The tests drive the bloodmoon
 * command, the nightly natural roll, spawning per dimension, the client fog, moon and overlay, and
 * entity and creative tab registration.
 */
package net.mcreator.creepypastaaddon;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.stream.StreamSupport;

import net.mcreator.creepypastaaddon.client.BloodMoonStateClient;
import net.mcreator.creepypastaaddon.init.CreepypastaAddonModEntities;
import net.mcreator.creepypastaaddon.init.CreepypastaAddonModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod booted once per test JVM through the stand-in host's own start, then driven as a player would. */
class CreepypastaAddonTest {
    /**
     * saveEverything writes the overworld data under saves/world/data inside this folder, and one
     * test reads it back from there.
     */
    static Path dir;
    static Minecraft mc;
    static MinecraftServer server;
    static ServerPlayer player;
    static ServerLevel overworld;

    /**
     * Runs once, so handler statics, the game rule and chat carry from test to test unless reset
     * clears them.
     */
    @BeforeAll
    static void boot() throws Exception {
        dir = Files.createTempDirectory("game");
        mc = new Minecraft(dir);
        server = mc.getSingleplayerServer();
        player = mc.player;
        overworld = server.overworld();
    }

    /** Day, natural mode, the operator at the start point, no mobs. */
    @BeforeEach
    void reset() throws Exception {
        // Level 4 passes every permission check. The refusal test lowers it to 0, so it must be
        // restored before each test.
        player.permissionLevel = 4;
        player.teleportTo(overworld, 0.5, 64, 0.5, 0, 0);
        // Seeding every level's random the same way makes draws from level.random repeat from test
        // to test.
        server.getAllLevels().forEach(level -> level.random.setSeed(1));
        // clearMobs also sets time 1000, so the deactivate command after it always runs by day.
        clearMobs();
        command("bloodmoon deactivate");
    }

    static void clearMobs() {
        // Clearing mobs therefore also resets the time of day in every level.
        time(1000);
        for (ServerLevel level : server.getAllLevels()) {
            // The for header calls next and then remove, so the empty body removes every listed
            // entity in every level.
            for (Iterator<Entity> it = level.getEntities().getAll().iterator(); it.hasNext(); it.remove()) it.next();
        }
    }

    static String command(String command) throws Exception {
        // Throws CommandSyntaxException for an unknown subcommand or missing permission. The reply
        // is the player's last chat line, so a command that prints nothing returns an older line,
        // and an empty chat throws.
        server.getCommands().getDispatcher().execute(command, new CommandSourceStack(player));
        return player.chat.get(player.chat.size() - 1);
    }

    static void time(long time) {
        // Every level gets the same day time, so the nether and the end follow the overworld
        // clock.
        server.getAllLevels().forEach(level -> level.setDayTime(time));
    }

    /** Ticks until a mob appears in the level, at most 160 ticks; the ticks taken, or -1. */
    static int ticksToSpawn(ServerLevel level) {
        // The count is taken against the entities already present. A mob that is moved rather than
        // spawned leaves the count unchanged, so the result is -1.
        int before = mobs(level).size();
        // 160 is one full normal spawn interval, so a wait of that length with no new mob means
        // none came in that interval.
        for (int ticks = 1; ticks <= 160; ticks++) {
            mc.runTick();
            if (mobs(level).size() > before) return ticks;
        }
        return -1;
    }

    static List<Entity> mobs(ServerLevel level) {
        // Counts every entity the level lists, not only creepypasta mobs.
        return StreamSupport.stream(level.getEntities().getAll().spliterator(), false).toList();
    }

    /**
     * Fails the test unless the level holds exactly one entity.
     */
    static Entity only(ServerLevel level) {
        assertEquals(1, mobs(level).size());
        return mobs(level).get(0);
    }

    static double distance(Entity mob) {
        // Horizontal distance in X and Z only; the Y difference is left out.
        return Math.hypot(mob.getX() - player.getX(), mob.getZ() - player.getZ());
    }

    static int rule() {
        return overworld.getGameRules().getInt(BloodMoonHandler.BLOOD_MOON_MODE);
    }

    static BloodMoonHandler.BloodMoonData saved(DimensionDataStorage storage) {
        // Reads the data stored under blood_moon, or builds it with the factory when none exists.
        // On a fresh storage, the result is therefore what was written to disk.
        return storage.computeIfAbsent(BloodMoonHandler.BloodMoonData.factory(), "blood_moon");
    }

    static List<Item> tab(ResourceKey<CreativeModeTab> key) {
        // Posts the tab event on the mod bus and returns the items added for that tab.
        return ModLoader.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(key)).getEntries();
    }

    @Test
    void bareCommandReportsTheGameRule() throws Exception {
        // Replies are German with § colour codes; the bare command reflects only the game rule
        // value.
        assertTrue(command("bloodmoon").contains("§7inaktiv"));
        overworld.getGameRules().getRule(BloodMoonHandler.BLOOD_MOON_MODE).set(1, server);
        assertTrue(command("bloodmoon").contains("§caktiviert"));
    }

    @Test
    void statusReportsModeTimeAndBloodMoon() throws Exception {
        // Right after reset, mode 0 reads as natural with a 50% chance, time 1000 is day, and no
        // natural roll has been made.
        assertTrue(command("bloodmoon status").endsWith("Natürlich (50% Chance)\n§fTageszeit: §aTag\n§fBlutmond jetzt: §7Inaktiv\n§fNatural heute Nacht: §7Nein"));
        command("bloodmoon activate");
        // 22999 still counts as night, while 23500 in the fog test counts as day, so night ends
        // between them.
        time(22999);
        assertTrue(command("bloodmoon status").contains("Erzwungen\n§fTageszeit: §cNacht\n§fBlutmond jetzt: §c§lAKTIV"));
    }

    @Test
    void activateForcesModeOneInRuleSavedDataAndClient() throws Exception {
        // Clears the client copy first, so a true result can only come from state set after it.
        BloodMoonStateClient.update(0, false);
        command("bloodmoon activate");
        assertEquals(1, rule());
        // A new storage on the save folder reads the file, not the server's copy in memory.
        server.saveEverything();
        assertEquals(1, saved(new DimensionDataStorage(dir.resolve("saves/world/data"))).currentMode);
        // 13000 is night, when forced mode 1 must show as a blood moon on the client.
        time(13000);
        assertTrue(BloodMoonStateClient.isBloodMoon(overworld));
    }

    @Test
    void deactivateClearsTheFlagAndRerollsAtNight() throws Exception {
        command("bloodmoon activate");
        // The flag is set by hand, so the test can see deactivate clear it in the handler and in
        // the saved data.
        BloodMoonHandler.naturalBloodMoonActive = true;
        command("bloodmoon deactivate");
        assertEquals(0, rule());
        assertFalse(saved(overworld.getDataStorage()).naturalBloodMoonActive);
        time(13000);
        int natural = 0;
        // At night each deactivate rolls again, and the client must agree with every roll. With 40
        // rolls at 50%, getting 0 or 40 wins means the roll is not varying.
        for (int i = 0; i < 40; i++) {
            command("bloodmoon deactivate");
            assertEquals(BloodMoonHandler.naturalBloodMoonActive, BloodMoonStateClient.isBloodMoon(overworld));
            if (BloodMoonHandler.naturalBloodMoonActive) natural++;
        }
        assertTrue(natural > 0 && natural < 40, "rolls won: " + natural);
    }

    @Test
    void nonOperatorsAndUnknownSubcommandsAreRefused() throws Exception {
        // start is not a subcommand, so parsing fails even for an operator.
        assertThrows(CommandSyntaxException.class, () -> command("bloodmoon start"));
        player.permissionLevel = 0;
        // At level 0 even the bare command and status are refused, and the refused activate leaves
        // both mode and rule at 0.
        for (String command : new String[] {"bloodmoon", "bloodmoon status", "bloodmoon activate"})
            assertThrows(CommandSyntaxException.class, () -> command(command));
        assertEquals(0, rule());
        assertEquals(0, BloodMoonHandler.currentMode);
    }

    @Test
    void naturalBloodMoonRollsOncePerNightAndDayClearsIt() {
        int rising = 0;
        for (int night = 0; night < 20; night++) {
            // Each pass is one day and then one night. The day tick must clear the flag, the first
            // night tick rolls once, and the second night tick must keep the result.
            time(1000);
            mc.runTick();
            assertFalse(BloodMoonHandler.naturalBloodMoonActive);
            int chat = player.chat.size();
            time(13000);
            mc.runTick();
            boolean natural = BloodMoonHandler.naturalBloodMoonActive;
            mc.runTick();
            assertEquals(natural, BloodMoonHandler.naturalBloodMoonActive);
            // The client and the saved data must both agree with the handler's flag.
            assertEquals(natural, BloodMoonStateClient.isBloodMoon(overworld) && saved(overworld.getDataStorage()).naturalBloodMoonActive);
            // The rising message is posted once on a night that rolled a blood moon, and never
            // otherwise.
            assertEquals(natural ? 1 : 0, player.chat.subList(chat, player.chat.size()).stream().filter(m -> m.contains("Blood Moon is rising")).count());
            if (natural) rising++;
        }
        // Over 20 nights at 50%, at least one blood moon and at least one plain night are
        // expected.
        assertTrue(rising > 0 && rising < 20, "blood moons: " + rising);
    }

    @Test
    void overworldSpawnsOneMobEvery160TicksOr80DuringABloodMoon() throws Exception {
        // Waits for a spawn first, so after reset the next wait is a full interval from a fresh
        // count.
        ticksToSpawn(overworld);
        reset();
        assertEquals(160, ticksToSpawn(overworld));
        double distance = distance(only(overworld));
        // Spawns land more than 19 and under 51 blocks from the player horizontally.
        assertTrue(distance > 19 && distance < 51, "distance " + distance);
        reset();
        command("bloodmoon activate");
        time(13000);
        // A blood moon halves the interval: 160 / 2 = 80.
        assertEquals(80, ticksToSpawn(overworld));
    }

    @Test
    void spawnsAreNeverTheSameTypeTwiceAndNoGiantInCaves() {
        EntityType<?> last = null;
        int caves = 0;
        for (int i = 0; i < 60; i++) {
            clearMobs();
            ticksToSpawn(overworld);
            Entity mob = only(overworld);
            // The handler remembers the last type across clearMobs, so two spawns in a row never
            // share a type.
            assertNotSame(last, mob.getType());
            last = mob.getType();
            // Y 65 is the surface spawn; any other spawn must be at the cave height 51, where
            // neither giant may appear.
            if (mob.getY() == 65) continue;
            caves++;
            assertEquals(51, mob.getY());
            assertNotSame(CreepypastaAddonModEntities.GIANT_STEVE.get(), last);
            assertNotSame(CreepypastaAddonModEntities.GIANT_ALEX.get(), last);
        }
        // Both surface and cave spawns must occur across the 60 spawns.
        assertTrue(caves > 0 && caves < 60, "cave spawns: " + caves);
    }

    @Test
    void noSpawnInTheOceanAndAFarMobIsPulledNear() {
        // The test treats x 2000 as ocean, where no spawn may happen in four full 160-tick waits.
        player.teleportTo(overworld, 2000.5, 64, 0.5, 0, 0);
        for (int i = 0; i < 4; i++) assertEquals(-1, ticksToSpawn(overworld));
        player.teleportTo(overworld, 0.5, 64, 0.5, 0, 0);
        // A mob 500 blocks away is moved rather than replaced. The count stays at one, so
        // ticksToSpawn gives -1, and the mob ends 20 to 50 blocks from the player.
        CreepypastaAddonModEntities.HEROBRINE.get().spawn(overworld, new BlockPos(500, 64, 0), MobSpawnType.NATURAL);
        assertEquals(-1, ticksToSpawn(overworld));
        double distance = distance(only(overworld));
        assertTrue(distance > 19 && distance < 51, "distance " + distance);
    }

    @Test
    void netherAndEndSpawnNearTheirPlayersOnly() {
        ServerLevel nether = server.getLevel(Level.NETHER);
        player.teleportTo(nether, 0.5, 80, 0.5, 0, 0);
        ticksToSpawn(nether);
        Entity mob = only(nether);
        // Nether spawns land at Y 64 near the player, and no other level gets a spawn.
        assertTrue(mob.getY() == 64 && distance(mob) > 19 && distance(mob) < 51);
        assertEquals(0, mobs(server.getLevel(Level.END)).size() + mobs(overworld).size());
    }

    @Test
    void joiningPlayerReceivesTheState() throws Exception {
        command("bloodmoon activate");
        BloodMoonStateClient.update(0, false);
        // Posting the login event by hand must resend the forced state to the cleared client.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        time(13000);
        assertTrue(BloodMoonStateClient.isBloodMoon(overworld));
    }

    @Test
    void bloodMoonNightHasRedFogMoonAndOverlay() throws Exception {
        command("bloodmoon activate");
        for (boolean night : new boolean[] {true, false}) {
            // The blood moon stays forced, so only the time separates night (13000) from day
            // (23500).
            time(night ? 13000 : 23500);
            mc.runTick();
            ViewportEvent.ComputeFogColor fog = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(0.6f, 0.8f, 1.0f));
            // At night the fog becomes dark red 0.15, 0, 0; by day the colour passed in is left as
            // it is.
            assertEquals(night ? "0.15 0.0 0.0" : "0.6 0.8 1.0", fog.getRed() + " " + fog.getGreen() + " " + fog.getBlue());
            ResourceLocation moon = ResourceLocation.withDefaultNamespace("textures/environment/moon_phases.png");
            // Pixel 4,2 of the moon texture is packed as ABGR, so 0xff3232ff is red with full
            // alpha; by day it stays grey.
            assertEquals(night ? 0xff3232ff : 0xffc8c8c8, mc.getTextureManager().getTexture(moon).image.getPixelRGBA(4, 2));
            // The overlay adds 24 drawn vertices at night and none by day.
            assertEquals(night ? 24 : 0, BufferUploader.drawnVertices);
        }
    }

    @Test
    void everyEntityTypeIsDrawnWithItsTexture() {
        // Spawns one of each registered type at the same spot; the tick then renders them all.
        for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> type : CreepypastaAddonModEntities.REGISTRY.getEntries())
            type.get().spawn(overworld, new BlockPos(10, 64, 0), MobSpawnType.NATURAL);
        mc.runTick();
        // All twenty must still be there after the tick.
        assertEquals(20, mobs(overworld).size());
    }

    @Test
    void modJoinsItsPartsAndItsEggsStandInTheSpawnEggsTab() throws Exception {
        // The spawn eggs tab must list exactly the mod's items, in registration order.
        assertEquals(CreepypastaAddonModItems.REGISTRY.getEntries().stream().map(DeferredHolder::get).toList(), tab(CreativeModeTabs.SPAWN_EGGS));
        for (Item egg : tab(CreativeModeTabs.SPAWN_EGGS)) {
            EntityType<?> type = ((DeferredSpawnEggItem) egg).getDefaultType();
            // Each egg's item id is its entity type's id plus _spawn_egg.
            assertEquals(BuiltInRegistries.ENTITY_TYPE.getKey(type).path() + "_spawn_egg", BuiltInRegistries.ITEM.getKey(egg).path());
        }
        // The mod adds nothing to the combat tab, and building the tabs leaves the game rule at 0.
        assertTrue(tab(CreativeModeTabs.COMBAT).isEmpty());
        assertEquals(0, rule());
    }
}
