// Stand-in for Minecraft/Forge 1.12.2: a tile entity with slots, such as a chest or a hopper.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.world.ILockableContainer;

public class TileEntityLockable extends TileEntity implements ILockableContainer {
    private final List<ItemStack> slots;

    public TileEntityLockable(int size) {
        slots = new ArrayList<>(Collections.nCopies(size, ItemStack.field_190927_a));
    }

    @Override
    public int func_70302_i_() {
        return slots.size();
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return slots.get(slot);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        slots.set(slot, stack);
    }

    /**
     * Does nothing here, while Minecraft marks the chunk for saving and updates comparators.
     */
    @Override
    public void func_70296_d() {
    }
}
