// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.item;

import java.util.Objects;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0, 0);
    private final Item item;
    private final int meta;
    private int count;
    // The NBT tag holds only a custom name here; null means no tag.
    private String customName;

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        count += amount;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count, meta);
        copy.customName = customName;
        return copy;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return meta;
    }

    public int func_77976_d() {
        // Every item stacks to 64 here, while Minecraft gives each item its own limit.
        return 64;
    }

    public boolean func_77942_o() {
        return customName != null;
    }

    // The start names a stack here, which gives it a tag.
    public ItemStack func_151001_c(String name) {
        customName = name;
        return this;
    }

    public String func_82833_r() {
        return customName != null ? customName : item.name;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        // Compares only custom names, while Minecraft compares the whole NBT tag.
        return Objects.equals(a.customName, b.customName);
    }

    // In the world file's form, ITEM[:META]*COUNT[@NAME].
    @Override
    public String toString() {
        return item.name + (meta != 0 ? ":" + meta : "") + "*" + count + (customName != null ? "@" + customName : "");
    }
}
