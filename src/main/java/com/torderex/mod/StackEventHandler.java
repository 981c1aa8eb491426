/*
 * Moves items from the player's main inventory into nearby containers that already hold the same
 * item. The client key handler only sends a MessageStackKey. performStacking then finds containers
 * in a cube around the player and, for each non-empty main-inventory slot, tries each container in
 * scan order, filling matching stacks first and then one empty slot. It reports counts by item
 * name in chat and returns a StackResult whose positions callers can highlight.
 */
package com.torderex.mod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.ILockableContainer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class StackEventHandler {

    /**
     * Half-width of the searched cube: offsets run from -8 to 8 on each axis, so 17 × 17 × 17 =
     * 4913 positions are checked per call.
     */
    private static final int SEARCH_RADIUS = 8;

    /**
     * Pairs a container with the block position where it was found; for a double chest this is the
     * half reached first in the scan.
     */
    public static class InventoryRef {
        public final IInventory inventory;
        public final BlockPos pos;
        public InventoryRef(IInventory inventory, BlockPos pos) {
            this.inventory = inventory;
            this.pos = pos;
        }
    }

    /**
     * itemsStacked is the total moved, stackedItems splits that total by display name, and
     * affectedPositions lists each container that received anything, once.
     */
    public static class StackResult {
        public final int itemsStacked;
        public final Map<String, Integer> stackedItems;
        public final List<BlockPos> affectedPositions;
        public StackResult(int itemsStacked, Map<String, Integer> stackedItems, List<BlockPos> affectedPositions) {
            this.itemsStacked = itemsStacked;
            this.stackedItems = stackedItems;
            this.affectedPositions = affectedPositions;
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Only a key press triggers anything; the client does no inventory work itself.
        if (StackToNearbyChests.stackKey.func_151468_f()) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g == null)
                return;
            // Forward logic to server — performStacking runs there with actual world data
            NetworkHandler.INSTANCE.sendToServer(new MessageStackKey());
        }
    }

    /**
     * Performs the stacking logic server-side.
     * Safe to call from server thread only.
     */
    public StackResult performStacking(EntityPlayer player) {
        World world = player.field_70170_p;
        BlockPos playerPos = player.func_180425_c();

        List<InventoryRef> nearbyInventories = findNearbyInventories(world, playerPos);

        if (nearbyInventories.isEmpty()) {
            player.func_145747_a(new TextComponentString(
                    TextFormatting.YELLOW + "No containers found nearby!"));
            // Returns an empty result rather than null, so callers can test affectedPositions
            // without a null check.
            return new StackResult(0, new HashMap<String, Integer>(), new ArrayList<BlockPos>());
        }

        int itemsStacked = 0;
        Map<String, Integer> stackedItems = new HashMap<String, Integer>();
        String originalItemName = "";
        List<BlockPos> affectedPositions = new ArrayList<BlockPos>();

        // Only process main inventory (slots 9-35), skip hotbar (0-8)
        for (int i = 9; i < player.field_71071_by.field_70462_a.size(); i++) {
            ItemStack playerStack = player.field_71071_by.field_70462_a.get(i);

            if (playerStack.func_190926_b())
                continue;

            // Save original item name before attempting this slot
            if (playerStack.func_77942_o()) {
                // When func_77942_o is false, the name comes from a fresh one-item stack of the
                // same item and meta. Slots that resolve to the same name are summed, so 64 and 10
                // of one item become a single "74x" line.
                originalItemName = playerStack.func_82833_r();
            } else {
                originalItemName = new ItemStack(playerStack.func_77973_b(), 1, playerStack.func_77960_j()).func_82833_r();
            }

            // Containers are tried in scan order: the lowest x offset first, then y, then z. Later
            // containers only get what the earlier ones left.
            for (InventoryRef ref : nearbyInventories) {
                IInventory inventory = ref.inventory;

                // An earlier container may already have taken the whole stack.
                if (playerStack.func_190926_b())
                    break;

                // Only stack if this exact item (matching meta and NBT) exists in chest
                if (chestContainsItem(inventory, playerStack)) {
                    int stackedCount = stackItemToChest(inventory, playerStack, player, i);
                    if (stackedCount > 0) {
                        itemsStacked += stackedCount;
                        stackedItems.put(originalItemName,
                                stackedItems.getOrDefault(originalItemName, 0) + stackedCount);
                        // The contains check keeps each position once, even when several slots go
                        // into the same container.
                        if (!affectedPositions.contains(ref.pos)) {
                            affectedPositions.add(ref.pos);
                        }
                        // The break skips the remaining containers for this slot once it is used
                        // up.
                        if (playerStack.func_190916_E() <= 0) {
                            player.field_71071_by.field_70462_a.set(i, ItemStack.field_190927_a);
                            break;
                        }
                    }
                }
            }
        }

        if (itemsStacked > 0) {
            player.func_145747_a(new TextComponentString(
                    TextFormatting.GREEN + "Stacked " + itemsStacked + " items to nearby containers!"));
            // HashMap iteration order is unspecified, so the per-item lines can appear in any
            // order.
            for (Map.Entry<String, Integer> entry : stackedItems.entrySet()) {
                player.func_145747_a(new TextComponentString(
                        TextFormatting.GRAY + "  - " + entry.getValue() + "x " + entry.getKey()));
            }
        } else {
            player.func_145747_a(new TextComponentString(
                    TextFormatting.YELLOW + "No items to stack! Containers must already contain the item."));
        }

        return new StackResult(itemsStacked, stackedItems, affectedPositions);
    }

    /**
     * Visits every position in the cube, looping over x, then y, then z, and collects each block
     * entity that provides an inventory, at most once per container.
     */
    private List<InventoryRef> findNearbyInventories(World world, BlockPos centerPos) {
        List<InventoryRef> inventories = new ArrayList<InventoryRef>();
        Set<BlockPos> processedPositions = new HashSet<BlockPos>();

        for (int x = -SEARCH_RADIUS; x <= SEARCH_RADIUS; x++) {
            for (int y = -SEARCH_RADIUS; y <= SEARCH_RADIUS; y++) {
                for (int z = -SEARCH_RADIUS; z <= SEARCH_RADIUS; z++) {
                    BlockPos checkPos = centerPos.func_177982_a(x, y, z);

                    // Skips positions already claimed, including chest halves marked below.
                    if (processedPositions.contains(checkPos))
                        continue;

                    TileEntity tileEntity = world.func_175625_s(checkPos);

                    // Chests are resolved through their block's container; other tile entities are used directly
                    IInventory target = null;

                    // For chests, the inventory comes from the block via func_180676_d rather than
                    // from the block entity. A null result leaves the chest out.
                    if (tileEntity instanceof TileEntityChest) {
                        Block block = world.func_180495_p(checkPos).func_177230_c();
                        if (block instanceof BlockChest) {
                            ILockableContainer container = ((BlockChest) block).func_180676_d(world, checkPos);
                            if (container != null) {
                                target = container;
                                // A double chest's other half, later in this loop, is the same container.
                                for (BlockPos side : new BlockPos[] { checkPos.func_177982_a(1, 0, 0), checkPos.func_177982_a(0, 0, 1) }) {
                                    if (world.func_180495_p(side).func_177230_c() == block)
                                        processedPositions.add(side);
                                }
                            }
                        }
                    } else if (tileEntity instanceof IInventory) {
                        // Any other block entity implementing IInventory is used as is.
                        target = (IInventory) tileEntity;
                    }

                    if (target != null) {
                        inventories.add(new InventoryRef(target, checkPos));
                        processedPositions.add(checkPos);
                    }
                }
            }
        }

        return inventories;
    }

    /**
     * Returns true at the first non-empty slot that itemsMatch accepts; a zero-size inventory
     * gives false. This check is what keeps items out of containers that do not already hold them.
     */
    private boolean chestContainsItem(IInventory inventory, ItemStack itemStack) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack chestStack = inventory.func_70301_a(i);
            if (!chestStack.func_190926_b() && itemsMatch(chestStack, itemStack)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves as much of playerStack as fits, reduces playerStack by the same amount, and returns
     * the number moved.
     */
    private int stackItemToChest(IInventory inventory, ItemStack playerStack, EntityPlayer player, int playerSlot) {
        if (playerStack.func_190926_b())
            return 0;

        int totalStacked = 0;
        int firstEmptySlot = -1;

        int invSize = inventory.func_70302_i_();

        // First pass: fill existing matching stacks
        for (int i = 0; i < invSize && !playerStack.func_190926_b(); i++) {
            ItemStack chestStack = inventory.func_70301_a(i);

            if (!chestStack.func_190926_b() && itemsMatch(chestStack, playerStack)) {
                int maxStackSize = chestStack.func_77976_d();
                int currentSize = chestStack.func_190916_E();
                // For example, a chest stack of 60 with a maximum of 64 has space for 4. With 40
                // in hand, 4 move and 36 remain.
                int spaceAvailable = maxStackSize - currentSize;

                if (spaceAvailable > 0) {
                    int toTransfer = Math.min(spaceAvailable, playerStack.func_190916_E());
                    chestStack.func_190917_f(toTransfer);
                    playerStack.func_190918_g(toTransfer);
                    totalStacked += toTransfer;
                    inventory.func_70296_d();
                }
            } else if (chestStack.func_190926_b() && firstEmptySlot == -1) {
                firstEmptySlot = i;
            }
        }

        // Second pass: place remaining in first empty slot
        if (!playerStack.func_190926_b() && firstEmptySlot != -1) {
            // Continuing the example, the remaining 36 go into that one empty slot, capped at the
            // stack's maximum, so each call creates at most one new chest stack. With no empty
            // slot, the rest stays with the player.
            int toTransfer = Math.min(playerStack.func_190916_E(), playerStack.func_77976_d());
            ItemStack newStack = playerStack.func_77946_l();
            newStack.func_190920_e(toTransfer);
            inventory.func_70299_a(firstEmptySlot, newStack);
            inventory.func_70296_d();
            playerStack.func_190918_g(toTransfer);
            totalStacked += toTransfer;
        }

        // Remove from player inventory if fully stacked
        if (playerStack.func_190926_b() || playerStack.func_190916_E() <= 0) {
            player.field_71071_by.field_70462_a.set(playerSlot, ItemStack.field_190927_a);
        }

        return totalStacked;
    }

    /**
     * Empty stacks never match. Beyond the same item and meta, the two stacks must also pass
     * func_77970_a.
     */
    private boolean itemsMatch(ItemStack stack1, ItemStack stack2) {
        if (stack1.func_190926_b() || stack2.func_190926_b())
            return false;

        return stack1.func_77973_b() == stack2.func_77973_b() &&
               stack1.func_77960_j() == stack2.func_77960_j() &&
               ItemStack.func_77970_a(stack1, stack2);
    }
}
