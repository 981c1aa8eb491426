// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.entity.player;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer {
    public final World field_70170_p;
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    // Position last tick and now: x, y, z.
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70165_t, field_70163_u, field_70161_v;

    public EntityPlayer(World world) {
        field_70170_p = world;
    }

    public BlockPos func_180425_c() {
        // Floors y as it is, while Minecraft adds 0.5 to y first.
        return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
    }

    public void func_145747_a(ITextComponent message) {
        System.out.println("chat: " + message);
    }
}
