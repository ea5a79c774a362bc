// Stand-in of Minecraft's VoxelShape: a union of boxes, each x1,y1,z1,x2,y2,z2 in sixteenths of a block.
package net.minecraft.world.phys.shapes;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.Direction;

public class VoxelShape {
    final List<double[]> boxes;

    public VoxelShape(List<double[]> boxes) {
        this.boxes = boxes;
    }

    /** Whether one box reaches the face and covers lo..hi on both other axes there. */
    public boolean covers(Direction face, double lo, double hi) {
        int axis = face.m_122434_().ordinal();
        boolean positive = List.of(Direction.UP, Direction.SOUTH, Direction.EAST).contains(face);
        return boxes.stream().anyMatch(box -> (positive ? box[axis + 3] >= 16 : box[axis] <= 0)
                && (axis == 0 || box[0] <= lo && box[3] >= hi)
                && (axis == 1 || box[1] <= lo && box[4] >= hi)
                && (axis == 2 || box[2] <= lo && box[5] >= hi));
    }

    public boolean isFullBlock() {
        return boxes.stream().anyMatch(box -> Arrays.equals(box, new double[]{0, 0, 0, 16, 16, 16}));
    }

    @Override
    public String toString() {
        return boxes.stream().map(box -> Arrays.stream(box).mapToObj(v -> v == (long) v ? String.valueOf((long) v) : String.valueOf(v))
                .collect(Collectors.joining(",", "[", "]"))).collect(Collectors.joining(" "));
    }
}
