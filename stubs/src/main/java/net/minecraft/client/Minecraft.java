// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    // One thread here, and it is the client's.
    public void func_152344_a(Runnable task) {
        task.run();
    }
}
