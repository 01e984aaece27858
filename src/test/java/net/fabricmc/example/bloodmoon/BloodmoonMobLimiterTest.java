package net.fabricmc.example.bloodmoon;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.example.ExampleMod;
import net.fabricmc.example.bloodmoon.server.BloodmoonHandler;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class BloodmoonMobLimiterTest {

    static class Hostile extends class_1308 implements class_1569 {
        Hostile(double x) {
            super(x, 64, 0);
        }
    }

    // The tick callbacks are static, so the mod starts once for the whole run
    static {
        new ExampleMod().onInitialize();
    }

    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 overworld = new class_3218();

    // 20 ticks make exactly one pass of the limiter
    private void tickAt(long timeOfDay) {
        overworld.timeOfDay = timeOfDay;
        for (int tick = 0; tick < 20; tick++) {
            server.tick();
        }
    }

    @Test
    void discardsFarHostileNonPersistentMobsDuringBloodmoon() {
        // With the player at the origin, the mob at 96 blocks must be kept and the one at 97
        // discarded.
        class_1308 edge = new Hostile(96), far = new Hostile(97), persistent = new Hostile(200);
        class_1308 passive = new class_1308(200, 64, 0), alone = new Hostile(0);
        persistent.persistent = true;
        overworld.players.add(new class_3222(0, 64, 0));
        overworld.entities.addAll(List.of(edge, far, persistent, passive));
        class_3218 empty = new class_3218();
        empty.entities.add(alone);
        // Only the first world's time decides the bloodmoon; the second world keeps time 0 and has
        // no player, yet its hostile mob is expected to go.
        server.worlds.addAll(List.of(overworld, empty));
        tickAt(18000);
        assertTrue(far.method_31481() && alone.method_31481());
        assertFalse(edge.method_31481() || persistent.method_31481() || passive.method_31481());
    }

    @Test
    void bloodmoonIsTheNightOfEveryEighthDayAndOnlyThenMobsGo() {
        class_1308 mob = new Hostile(0);
        overworld.entities.add(mob);
        server.worlds.add(overworld);
        // 6000 and 12999 come before the night, 23000 is its exclusive end and 42000 is day 1;
        // 13000 and 8 * 24000 + 22999 fall inside the nights of day 0 and day 8.
        long[] times = {6000, 12999, 23000, 24000 + 18000, 13000, 8 * 24000 + 22999};
        for (int i = 0; i < times.length; i++) {
            tickAt(times[i]);
            assertEquals(i >= 4, BloodmoonHandler.INSTANCE.isBloodmoonActive());
            assertEquals(i >= 4, mob.method_31481());
        }
    }
}
