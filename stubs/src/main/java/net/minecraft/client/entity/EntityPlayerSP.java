// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.client.entity;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(WorldClient world) {
        super(world);
    }
}
