// Stand-in of Minecraft's EntityType: the kind of a mob, asked about when one would spawn.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
