// Stand-in for Minecraft's server; the first world is the overworld.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

public class MinecraftServer {

    public final List<class_3218> worlds = new ArrayList<>();

    public Iterable<class_3218> method_3738() {
        return worlds;
    }

    public class_3218 method_30002() {
        return worlds.get(0);
    }

    // One tick, ending with END_SERVER_TICK
    public void tick() {
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
