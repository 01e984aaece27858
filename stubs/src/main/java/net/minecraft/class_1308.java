// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1297 {

    public boolean persistent;
    /**
     * An empty hand here holds a null item, while Minecraft's empty stack reports air.
     */
    public class_1799 mainHand = new class_1799(null);

    public class_1308(double x, double y, double z) {
        super(x, y, z);
    }

    public boolean method_5947() {
        return persistent;
    }

    public class_1799 method_6047() {
        return mainHand;
    }
}
