// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.world;

import net.minecraft.inventory.IInventory;

public interface ILockableContainer extends IInventory {
}
