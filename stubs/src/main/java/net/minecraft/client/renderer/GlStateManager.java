// Stand-in for Minecraft/Forge 1.12.2: no renderer here, so these do nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179094_E() {}
    public static void func_179090_x() {}
    public static void func_179147_l() {}
    public static void func_179120_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {}
    public static void func_179097_i() {}
    public static void func_187441_d(float width) {}
    public static void func_179126_j() {}
    public static void func_179084_k() {}
    public static void func_179098_w() {}
    public static void func_179121_F() {}
}
