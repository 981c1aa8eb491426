/*
 * Creates the mod's one channel, named by the mod ID, and registers two messages: discriminator 0
 * for the key request handled on the server, and 1 for the result handled on the client.
 */
package com.torderex.mod;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(StackToNearbyChests.MODID);

    public static void init() {
        INSTANCE.registerMessage(MessageStackKey.Handler.class, MessageStackKey.class, 0, Side.SERVER);
        if (FMLCommonHandler.instance().getSide().isClient()) {
            INSTANCE.registerMessage(MessageStackResult.Handler.class, MessageStackResult.class, 1, Side.CLIENT);
        } else {
            INSTANCE.registerMessage(MessageStackResult.ServerNoopHandler.class, MessageStackResult.class, 1, Side.CLIENT);
        }
    }
}
