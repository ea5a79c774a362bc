// Stand-in of Minecraft's InteractionResult: what using or placing came to.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
