// Stand-in for Minecraft's Monster, which marks hostile mobs.
package net.minecraft;

public interface class_1569 {
}
