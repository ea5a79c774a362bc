// Stand-in of Minecraft's Shapes: the full cube, the empty shape and unions.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public class Shapes {
    public static VoxelShape m_83144_() {
        return new VoxelShape(List.<double[]>of(new double[]{0, 0, 0, 16, 16, 16}));
    }

    public static VoxelShape empty() {
        return new VoxelShape(List.of());
    }

    /**
     * Unions only list the boxes side by side, where Minecraft merges them into one shape.
     */
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        List<double[]> boxes = new ArrayList<>(first.boxes);
        for (VoxelShape other : others) {
            boxes.addAll(other.boxes);
        }
        return new VoxelShape(boxes);
    }
}
