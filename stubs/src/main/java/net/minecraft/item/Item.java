// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.item;

public class Item {
    final String name;

    public Item(String name) {
        this.name = name;
    }
}
