// Stand-in of Minecraft's BlockHitResult: where a block was hit; nothing here reads it.
package net.minecraft.world.phys;

public class BlockHitResult {
}
