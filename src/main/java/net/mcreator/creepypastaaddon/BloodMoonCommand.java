/*
 * Provides the operator-only /bloodmoon command tree. The bare command and its status, activate
 * and deactivate subcommands report or change the blood moon mode. setMode keeps several copies of
 * the state in step, in this order: the static fields in BloodMoonHandler, the bloodMoonMode game
 * rule, the "blood_moon" saved data and every connected client. The tick handler in
 * BloodMoonSpawnHandler reads and writes the same static fields and the same
 * hasRolledNaturalTonight flag.
 */
package net.mcreator.creepypastaaddon;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class BloodMoonCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
            Commands.literal("bloodmoon")
                .requires(source -> source.hasPermission(2)) // Nur für OPs
                .executes(ctx -> {
                    // Reads the game rule from the level the command runs in, while status reads
                    // the static BloodMoonHandler.currentMode. setMode writes both, so they agree
                    // after activate or deactivate.
                    int mode = ctx.getSource().getLevel().getGameRules().getInt(BloodMoonHandler.BLOOD_MOON_MODE);
                    // Only the value 1 counts as activated; 0 or any other value set directly
                    // through the game rule, such as 2, shows as inactive.
                    String status = switch (mode) {
                        case 1 -> "§cBlutmond §aist §caktiviert §a(Blutmond in der Nacht)";
                        default -> "§cBlutmond §aist §7inaktiv §a(§e/bloodmoon activate§a zum Aktivieren, §e/bloodmoon deactivate§a zum Deaktivieren)";
                    };
                    ctx.getSource().sendSuccess(() -> Component.literal(status), true);
                    return 1;
                })
                .then(Commands.literal("status")
                    .executes(ctx -> {
                        // Status always inspects the overworld, whichever dimension the sender is
                        // in, because the tick handler only tracks overworld time.
                        ServerLevel level = ctx.getSource().getServer().overworld();
                        boolean isNight = BloodMoonHandler.isNightTime(level);
                        int mode = BloodMoonHandler.currentMode;
                        boolean naturalActive = BloodMoonHandler.naturalBloodMoonActive;
                        // isBloodMoon also requires night, so "AKTIV" can show only between day
                        // ticks 12541 and 22999, even in forced mode.
                        boolean bloodMoonNow = BloodMoonHandler.isBloodMoon(level);

                        String modeStr = switch (mode) {
                            case 1 -> "§cErzwungen";
                            default -> "§eNatürlich (50% Chance)";
                        };
                        String timeStr = isNight ? "§cNacht" : "§aTag";
                        String activeStr = bloodMoonNow ? "§c§lAKTIV" : "§7Inaktiv";
                        String naturalStr = naturalActive ? "§cJa (erscheint heute Nacht)" : "§7Nein";

                        String msg = "§6=== Blutmond Status ===\n"
                            + "§fModus: " + modeStr + "\n"
                            + "§fTageszeit: " + timeStr + "\n"
                            + "§fBlutmond jetzt: " + activeStr + "\n"
                            + "§fNatural heute Nacht: " + naturalStr;

                        ctx.getSource().sendSuccess(() -> Component.literal(msg), true);
                        return 1;
                    })
                )
                .then(Commands.literal("activate")
                    .executes(ctx -> {
                        setMode(ctx.getSource(), 1);
                        ctx.getSource().sendSuccess(() -> Component.literal("§cBlutmond aktiviert (rote Färbung in der Nacht)"), true);
                        return 1;
                    })
                )
                .then(Commands.literal("deactivate")
                    .executes(ctx -> {
                        setMode(ctx.getSource(), 0);
                        ctx.getSource().sendSuccess(() -> Component.literal("§7Blutmond deaktiviert (zurück zum natürlichen Modus)"), true);
                        return 1;
                    })
                )
        );
    }

    /**
     * Writes the new mode to every place that holds it. Activate passes 1 and deactivate passes 0.
     */
    private static void setMode(CommandSourceStack source, int mode) {
        BloodMoonHandler.currentMode = mode;
        // Any mode other than 1 drops a pending natural blood moon, so deactivating during a
        // forced night ends it unless the roll below succeeds.
        if (mode != 1) {
            BloodMoonHandler.naturalBloodMoonActive = false;
        }
        if (mode == 0) {
            if (BloodMoonHandler.isNightTime(source.getServer().overworld())) {
                // Marking the night as rolled before rolling stops the tick handler from rolling
                // again tonight. Example: nextFloat 0.31 is below 0.5, so a natural blood moon
                // starts at once.
                BloodMoonSpawnHandler.hasRolledNaturalTonight = true;
                if (source.getServer().overworld().random.nextFloat() < BloodMoonSpawnHandler.NATURAL_CHANCE) {
                    BloodMoonHandler.naturalBloodMoonActive = true;
                }
            }
        }
        source.getServer().overworld().getGameRules().getRule(BloodMoonHandler.BLOOD_MOON_MODE).set(mode, source.getServer());
        // Save to SavedData
        BloodMoonHandler.BloodMoonData data = source.getServer().overworld().getDataStorage().computeIfAbsent(BloodMoonHandler.BloodMoonData.factory(), "blood_moon");
        // computeIfAbsent uses the same "blood_moon" key the tick handler loads from. setDirty
        // makes the world write the new values on its next save.
        data.currentMode = BloodMoonHandler.currentMode;
        data.naturalBloodMoonActive = BloodMoonHandler.naturalBloodMoonActive;
        data.setDirty();
        // The tick handler only syncs changes made inside its own tick, so a command change has to
        // be pushed to every online player here.
        BloodMoonStatePayload payload = new BloodMoonStatePayload(BloodMoonHandler.currentMode, BloodMoonHandler.naturalBloodMoonActive);
        for (ServerPlayer player : source.getServer().getPlayerList().getPlayers()) {
            player.connection.send(new ClientboundCustomPayloadPacket(payload));
        }
    }
}
