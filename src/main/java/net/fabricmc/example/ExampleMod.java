package net.fabricmc.example;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.example.bloodmoon.limiter.BloodmoonMobLimiter;
import net.fabricmc.example.bloodmoon.server.BloodmoonHandler;

public class ExampleMod implements ModInitializer {

    @Override
    public void onInitialize() {
        // The handler goes first, so the limiter reads the bloodmoon state of the same tick
        BloodmoonHandler.INSTANCE.register();
        BloodmoonMobLimiter.register();
    }
}
