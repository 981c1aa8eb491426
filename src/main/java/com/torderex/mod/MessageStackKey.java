/*
 * An empty request sent from client to server. Its handler runs stacking for the sending player
 * and, when any container took items, sends the affected positions back in a MessageStackResult.
 */
package com.torderex.mod;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageStackKey implements IMessage {

    /**
     * There are no fields, so nothing is read or written; the message's arrival alone is the
     * request.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

    public static class Handler implements IMessageHandler<MessageStackKey, IMessage> {
        @Override
        public IMessage onMessage(MessageStackKey message, MessageContext ctx) {
            EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
            // The stacking runs inside the lambda passed to func_152344_a, not directly in
            // onMessage.
            serverPlayer.func_71121_q().func_152344_a(() -> {
                StackEventHandler.StackResult result = new StackEventHandler().performStacking(serverPlayer);
                // No reply is sent when no container changed, which includes the empty result for
                // "no containers found".
                if (result != null && !result.affectedPositions.isEmpty()) {
                    NetworkHandler.INSTANCE.sendTo(new MessageStackResult(result.affectedPositions), serverPlayer);
                }
            });
            return null;
        }
    }
}
