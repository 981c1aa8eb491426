// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.util.math;

import java.util.Locale;

public class AxisAlignedBB {
    // minX, minY, minZ, maxX, maxY, maxZ
    private final double[] c;

    private AxisAlignedBB(double... c) {
        this.c = c;
    }

    public AxisAlignedBB(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public AxisAlignedBB func_186662_g(double d) {
        return new AxisAlignedBB(c[0] - d, c[1] - d, c[2] - d, c[3] + d, c[4] + d, c[5] + d);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(c[0] + x, c[1] + y, c[2] + z, c[3] + x, c[4] + y, c[5] + z);
    }

    @Override
    public String toString() {
        // Rounds to three decimals, while Minecraft prints each double in full.
        return String.format(Locale.ROOT, "box[%.3f, %.3f, %.3f -> %.3f, %.3f, %.3f]", c[0], c[1], c[2], c[3], c[4], c[5]);
    }
}
