package net.fabricmc.example.mobai;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.minecraft.class_1308;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;

/**
 * Holds at most one mob per start position; all state is static and shared by every caller.
 */
public class PathfindingBlockRegistry {

    // Maps each pathfinding start position to the mob currently holding it
    private static final ConcurrentMap<class_2338, class_1308> activePathfindingFromBlocks = new ConcurrentHashMap<>();

    // Claims fromPos for a mob; a mob holding a block can take it over from a live owner without one
    public static boolean tryAcquireBlock(class_2338 fromPos, class_1308 mob) {
        if (fromPos == null || mob == null) {
            return false;
        }
        
        // Look up the mob that already holds fromPos
        class_1308 currentOwner = activePathfindingFromBlocks.get(fromPos);
        
        if (currentOwner == mob) {
            return true;
        }
        
        // An owner that is removed or dead counts as free, so its stale entry does not block
        // anyone.
        if (currentOwner != null && !currentOwner.method_31481() && currentOwner.method_5805()) {
            // another live mob already holds this fromPos
            if (hasBlockInHand(mob) && !hasBlockInHand(currentOwner)) { //if we have a block, switch the owner to us
                return activePathfindingFromBlocks.replace(fromPos, currentOwner, mob);
            }
            return false;
        }
        
        // putIfAbsent covers another thread claiming the position between the get above and this
        // call.
        class_1308 previous = activePathfindingFromBlocks.putIfAbsent(fromPos, mob);
        if (previous != null && previous != mob && (previous.method_31481() || !previous.method_5805())) {
            // take over from a removed or dead owner
            return activePathfindingFromBlocks.replace(fromPos, previous, mob);
        }
        return previous == null || previous == mob;
    }
    
    // Helper: checks if the mob has a block in its hand
    private static boolean hasBlockInHand(class_1308 mob) {
        if (mob == null) {
            return false;
        }
        class_1799 mainHand = mob.method_6047();
        return !mainHand.method_7960() && mainHand.method_7909() instanceof class_1747;
    }

    // Releases fromPos if this mob holds it, so another mob can use it
    public static void releaseBlock(class_2338 fromPos, class_1308 mob) {
        if (fromPos == null || mob == null) {
            return;
        }
        // The two-argument remove only clears the entry while it still maps to this mob, so a
        // displaced mob cannot free the new owner's claim.
        activePathfindingFromBlocks.remove(fromPos, mob);
    }
    
    // Releases every position held by a mob
    public static void releaseAllBlocksForMob(class_1308 mob) {
        if (mob == null) {
            return;
        }
        
        activePathfindingFromBlocks.entrySet().removeIf(entry -> entry.getValue() == mob);
    }
    
    // Whether fromPos is held by a live mob
    public static boolean isBlockOccupied(class_2338 fromPos) {
        if (fromPos == null) {
            return false;
        }
        
        class_1308 owner = activePathfindingFromBlocks.get(fromPos);
        return owner != null && !owner.method_31481() && owner.method_5805();
    }
    
    public static class_1308 getBlockOwner(class_2338 fromPos) {
        if (fromPos == null) {
            return null;
        }

        class_1308 owner = activePathfindingFromBlocks.get(fromPos);
        if (owner == null) {
            return null;
        }

        if (owner.method_31481() || !owner.method_5805()) {
            // Stale entries are dropped here as they are found.
            activePathfindingFromBlocks.remove(fromPos, owner);
            return null;
        }

        return owner;
    }
    
    // Drops entries whose mob is removed or dead
    public static void cleanup() {
        activePathfindingFromBlocks.entrySet().removeIf(entry -> {
            class_1308 mob = entry.getValue();
            return mob == null || mob.method_31481() || !mob.method_5805();
        });
    }

    /**
     * Counts stale entries too, until cleanup runs.
     */
    public static int getActiveCount() {
        return activePathfindingFromBlocks.size();
    }
}
