/*
 * Recomputes at the end of each server tick whether the first world is in a bloodmoon night, and
 * keeps the answer in a flag that the singleton exposes until the next tick.
 */
package net.fabricmc.example.bloodmoon.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class BloodmoonHandler {

    public static final BloodmoonHandler INSTANCE = new BloodmoonHandler();

    private boolean bloodmoonActive;

    public void register() {

        ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {

            // The night (13000 up to 23000) of each full moon, every 8th day, on the overworld
            long timeOfDay = server.method_30002().method_8532();
            long timeInDay = timeOfDay % 24000;
            // 42000 is day 1 and 1 is not a multiple of 8, so false; 18000 is day 0 and inside the
            // night, so true.
            bloodmoonActive = (timeOfDay / 24000) % 8 == 0 && timeInDay >= 13000 && timeInDay < 23000;
        });
    }

    public boolean isBloodmoonActive() {
        return bloodmoonActive;
    }
}
