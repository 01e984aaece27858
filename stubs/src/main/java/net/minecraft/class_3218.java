// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 {

    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3222> players = new ArrayList<>();
    /**
     * The time stays put between ticks here, while Minecraft advances it with the daylight cycle.
     */
    public long timeOfDay;

    public Iterable<class_1297> method_27909() {
        return entities.stream().filter(class_1297::method_5805).toList();
    }

    public List<class_3222> method_18456() {
        return players;
    }

    public long method_8532() {
        return timeOfDay;
    }
}
