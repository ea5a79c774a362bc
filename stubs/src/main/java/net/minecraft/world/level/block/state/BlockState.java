// Stand-in of Minecraft's BlockState: a block with a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    private final StateDefinition<?, ?> definition;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, StateDefinition<?, ?> definition, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.definition = definition;
        this.values = values;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public int m_60746_(BlockGetter level, BlockPos pos, Direction side) {
        return block.m_6378_(this, level, pos, side);
    }

    public BlockState m_60717_(Rotation rotation) {
        return block.m_6843_(this, rotation);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        T value = (T) values.get(property);
        if (value == null) {
            throw new IllegalArgumentException(block + " has no property " + property.getName());
        }
        return value;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        m_61143_(property);
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException(property.getName() + " of " + block + " cannot be " + value);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return definition.state(changed);
    }

    /** The next value of the property, after the last the first. */
    public <T extends Comparable<T>> BlockState m_61122_(Property<T> property) {
        List<T> possible = property.getPossibleValues();
        return m_61124_(property, possible.get((possible.indexOf(m_61143_(property)) + 1) % possible.size()));
    }

    public int getLightEmission() {
        return block.properties.lightEmission.applyAsInt(this);
    }

    public boolean isValidSpawn(BlockGetter level, BlockPos pos, EntityType<?> type) {
        return block.properties.isValidSpawn.test(this, level, pos, type);
    }

    public PushReaction getPistonPushReaction() {
        return block.properties.pushReaction;
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        // The block gets a null collision context here, where Minecraft passes the empty context.
        return block.properties.hasCollision ? block.m_5940_(this, level, pos, null) : Shapes.empty();
    }

    @Override
    public String toString() {
        // A block with no properties prints empty brackets here, where Minecraft prints none.
        return block + definition.properties.stream()
                .map(property -> property.getName() + "=" + (values.get(property) instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : values.get(property)))
                .collect(Collectors.joining(",", "[", "]"));
    }
}
