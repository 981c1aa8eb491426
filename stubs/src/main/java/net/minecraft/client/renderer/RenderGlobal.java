// Stand-in for Minecraft/Forge 1.12.2: prints each outline instead of drawing it.
package net.minecraft.client.renderer;

import net.minecraft.util.math.AxisAlignedBB;

public class RenderGlobal {
    public static void func_189697_a(AxisAlignedBB box, float red, float green, float blue, float alpha) {
        System.out.println("outline " + box + " colour " + red + " " + green + " " + blue + " " + alpha);
    }
}
