// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
    public Side getSide() {
        return FMLCommonHandler.instance().getSide();
    }
}
