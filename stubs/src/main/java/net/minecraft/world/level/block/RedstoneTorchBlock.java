// Stand-in of Minecraft's RedstoneTorchBlock: only its LIT property, the shared one.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RedstoneTorchBlock {
    public static final BooleanProperty f_55674_ = BlockStateProperties.f_61443_;
}
