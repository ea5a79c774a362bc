/*
 * Builds a lamp-style block that keeps the parent's LIT handling but reverses its light output and
 * allows every entity type to spawn on it.
 */
package net.alrolia.jitelcraft.block.templates;

import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ChromakeyBlock extends RedstoneLampBlock {

    public ChromakeyBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties.m_60918_(SoundType.f_56745_).m_60978_(1f)
                .m_60953_((bs) -> bs.m_61143_(BlockStateProperties.f_61443_) ? 0 : 15)
                .m_60922_((state, getter, pos, entityType) -> true)
        );
    }

}
