// Stand-in for Minecraft's BlockPos: equal when x, y and z are equal.
package net.minecraft;

public record class_2338(int x, int y, int z) {
}
