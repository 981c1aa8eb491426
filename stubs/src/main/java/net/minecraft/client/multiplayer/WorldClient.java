// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
}
