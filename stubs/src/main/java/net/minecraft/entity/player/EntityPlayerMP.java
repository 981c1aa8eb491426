// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.entity.player;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(WorldServer world) {
        super(world);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }
}
