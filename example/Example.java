// Plays the host's part: starts the mod as Fabric Loader would, then ticks a stand-in server.
import static net.fabricmc.example.mobai.PathfindingBlockRegistry.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Example {

    /**
     * A mob that implements the hostile marker class_1569, placed at height 64 like the player so
     * its distance from the player is simply x.
     */
    static class Hostile extends class_1308 implements class_1569 {
        Hostile(double x) {
            super(x, 64, 0);
        }
    }

    public static void main(String[] args) throws Exception {
        // Start the main entrypoint named in fabric.mod.json
        String main = Files.readString(Path.of("src/main/resources/fabric.mod.json")).split("\"main\"")[1].split("\"")[1];
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();

        // Midnight of day 0, a full moon, with a player at the origin
        MinecraftServer server = new MinecraftServer();
        class_3218 overworld = new class_3218();
        // 18000 lies in the 13000 to 23000 night, and day 0 is a multiple of 8, so the handler
        // turns the bloodmoon on.
        overworld.timeOfDay = 18000;
        overworld.players.add(new class_3222(0, 64, 0));
        // The mobs sit 50 or 200 blocks east of the player; the tests expect discards past 96
        // blocks, and only for hostile mobs that are not persistent.
        class_1308[] mobs = {new Hostile(50), new Hostile(200), new Hostile(200), new class_1308(200, 64, 0)};
        String[] names = {"hostile, near", "hostile, far", "persistent, far", "not hostile, far"};
        mobs[2].persistent = true;
        overworld.entities.addAll(List.of(mobs));
        server.worlds.add(overworld);
        for (int tick = 0; tick < 20; tick++) {
            server.tick();
        }
        for (int i = 0; i < mobs.length; i++) {
            System.out.println(names[i] + ": " + (mobs[i].method_31481() ? "discarded" : "kept"));
        }

        class_2338 start = new class_2338(0, 64, 0);
        class_1308 first = new class_1308(1, 64, 0), second = new class_1308(2, 64, 0);
        // A stack holding a class_1747, which the tests show lets a mob take over another mob's
        // claim.
        second.mainHand = new class_1799(new class_1747());
        System.out.println("first claims: " + tryAcquireBlock(start, first));
        System.out.println("second, holding a block, claims: " + tryAcquireBlock(start, second));
        // The expected output is true, true and second, because the block in hand moved the claim.
        System.out.println("owner: " + (getBlockOwner(start) == second ? "second" : "first"));
    }
}
