// Stand-in of Minecraft's SoundEvent: a sound, known by its registry name.
package net.minecraft.sounds;

public class SoundEvent {
}
