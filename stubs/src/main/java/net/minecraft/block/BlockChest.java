// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILockableContainer;
import net.minecraft.world.World;

public class BlockChest extends Block {
    // A single chest: its own tile entity.
    public ILockableContainer func_180676_d(World world, BlockPos pos) {
        TileEntity tileEntity = world.func_175625_s(pos);
        // Never joins a neighbouring chest into a double inventory, unlike Minecraft.
        return tileEntity instanceof TileEntityChest ? (TileEntityChest) tileEntity : null;
    }
}
