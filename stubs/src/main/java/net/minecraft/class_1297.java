// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {

    private final class_243 pos;
    private boolean removed;

    /**
     * Minecraft's Entity is built from an entity type and a world instead.
     */
    public class_1297(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_5707(class_243 other) {
        double dx = pos.x() - other.x(), dy = pos.y() - other.y(), dz = pos.z() - other.z();
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }
}
