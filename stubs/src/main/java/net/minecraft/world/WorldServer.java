// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.world;

public class WorldServer extends World {
    // One thread here, and it is the server's.
    public void func_152344_a(Runnable task) {
        task.run();
    }
}
