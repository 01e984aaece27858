/*
 * Once every 20 server ticks, while BloodmoonHandler reports a bloodmoon, this checks every entity
 * in each world and calls method_31472 on each one that is a class_1308 and a class_1569, gets
 * false from method_5947, and has no player in its world within BLOCK_RADIUS. tickCounter is the
 * only shared state.
 */
package net.fabricmc.example.bloodmoon.limiter;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.example.bloodmoon.server.BloodmoonHandler;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1569;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class BloodmoonMobLimiter {

    private static final int CHUNK_RADIUS = 6;
    /**
     * 6 chunks × 16 = 96 blocks.
     */
    private static final int BLOCK_RADIUS = CHUNK_RADIUS * 16;

    private static int tickCounter = 0;

    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {

            // Only run once every 20 ticks
            tickCounter++;
            // For example, counts 20 and 40 pass this check, and every other tick returns here.
            if (tickCounter % 20 != 0) return;

            for (class_3218 world : server.method_3738()) {

                // The same flag applies to every world, so when it is off every world is skipped.
                if (!BloodmoonHandler.INSTANCE.isBloodmoonActive()) {
                    continue;
                }

                List<class_1297> entities = new ArrayList<>();
                for (class_1297 entity : world.method_27909()) {
                    entities.add(entity);
                }

                for (class_1297 mob : entities) {

                    if (!(mob instanceof class_1308 mobEntity)) continue;
                    if (!(mob instanceof class_1569)) continue;
                    if (mobEntity.method_5947()) continue;

                    // Discard hostile, non-persistent mobs that no player is within BLOCK_RADIUS of
                    boolean tooFar = true;
                    class_243 mobPos = mob.method_19538();

                    for (class_3222 player : world.method_18456()) {
                        // Squared distance is compared with 96 × 96 = 9216, so a player exactly 96
                        // blocks away keeps the mob.
                        if (player.method_5707(mobPos) <= (BLOCK_RADIUS * BLOCK_RADIUS)) {
                            tooFar = false;
                            break;
                        }
                    }

                    // If the world has no players, tooFar stays true and every matching mob is
                    // discarded.
                    if (tooFar) {
                        mob.method_31472();
                    }
                }
            }
        });
    }
}
