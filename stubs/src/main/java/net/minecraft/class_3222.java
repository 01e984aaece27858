// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1297 {

    public class_3222(double x, double y, double z) {
        super(x, y, z);
    }
}
