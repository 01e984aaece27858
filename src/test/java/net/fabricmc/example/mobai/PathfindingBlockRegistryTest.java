/*
 * Checks the static block-claim registry: who may claim a position, how claims are released, and
 * how claims of removed mobs are dropped. The registry is shared by all tests, so each test uses
 * its own x coordinate and compares only differences in the active count.
 */
package net.fabricmc.example.mobai;

import static net.fabricmc.example.mobai.PathfindingBlockRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PathfindingBlockRegistryTest {

    private final class_1308 owner = new class_1308(0, 0, 0), other = new class_1308(0, 0, 0);

    @Test
    void claiming() {
        class_2338 pos = new class_2338(1, 0, 0);
        class_1308 builder = new class_1308(0, 0, 0);
        builder.mainHand = new class_1799(new class_1747());
        // Claiming again as the same owner still succeeds.
        assertTrue(tryAcquireBlock(pos, owner) && tryAcquireBlock(pos, owner));
        assertFalse(tryAcquireBlock(pos, other));
        assertTrue(tryAcquireBlock(pos, builder));
        owner.mainHand = builder.mainHand;
        // Holding a block as well is not enough to take the claim back from the builder.
        assertFalse(tryAcquireBlock(pos, owner));
        builder.method_31472();
        // Once the builder is removed, its claim no longer blocks others.
        assertTrue(tryAcquireBlock(pos, other));
        assertSame(other, getBlockOwner(pos));
        assertFalse(tryAcquireBlock(null, other) || tryAcquireBlock(pos, null));
    }

    @Test
    void releasing() {
        class_2338 first = new class_2338(2, 0, 0), second = new class_2338(2, 0, 1);
        tryAcquireBlock(first, owner);
        tryAcquireBlock(second, owner);
        releaseBlock(first, other);
        assertTrue(isBlockOccupied(first));
        releaseBlock(first, owner);
        assertFalse(isBlockOccupied(first));
        releaseAllBlocksForMob(owner);
        assertNull(getBlockOwner(second));
    }

    @Test
    void staleEntriesCountUntilLookUpOrCleanupDropsThem() {
        class_2338 pos = new class_2338(3, 0, 0);
        tryAcquireBlock(pos, owner);
        tryAcquireBlock(new class_2338(3, 0, 1), other);
        owner.method_31472();
        other.method_31472();
        int count = getActiveCount();
        assertFalse(isBlockOccupied(pos));
        assertNull(getBlockOwner(pos));
        // Looking up the dead owner's position drops that one entry; the other entry waits for
        // cleanup.
        assertEquals(count - 1, getActiveCount());
        cleanup();
        assertEquals(count - 2, getActiveCount());
    }
}
