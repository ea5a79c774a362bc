// Stand-in of Minecraft's MapColor: a block's colour on maps; nothing here draws it.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283927_ = new MapColor();
    public static final MapColor f_283947_ = new MapColor();
    public static final MapColor f_283825_ = new MapColor();
}
