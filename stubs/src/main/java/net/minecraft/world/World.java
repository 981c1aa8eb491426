// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
    private final Map<BlockPos, Block> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    // The start places its blocks here.
    public void place(BlockPos pos, Block block, TileEntity tileEntity) {
        blocks.put(pos, block);
        tileEntities.put(pos, tileEntity);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        Block block = blocks.get(pos);
        // An empty position gives a state whose block is null, while Minecraft gives air.
        return () -> block;
    }
}
