package com.torderex.mod;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Sent to the client with the positions of the containers that took items, so they can be outlined.
 */
public class MessageStackResult implements IMessage {

    List<BlockPos> positions;

    // The channel creates the message with this, then fills it in fromBytes.
    public MessageStackResult() {
        this(new ArrayList<BlockPos>());
    }

    public MessageStackResult(List<BlockPos> positions) {
        this.positions = positions;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        int count = buf.readInt();
        positions = new ArrayList<BlockPos>(count);
        for (int i = 0; i < count; i++) {
            positions.add(new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()));
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(positions.size());
        for (BlockPos pos : positions) {
            buf.writeInt(pos.func_177958_n());
            buf.writeInt(pos.func_177956_o());
            buf.writeInt(pos.func_177952_p());
        }
    }

    @SideOnly(Side.CLIENT)
    public static class Handler implements IMessageHandler<MessageStackResult, IMessage> {
        @Override
        public IMessage onMessage(MessageStackResult message, MessageContext ctx) {
            // HighlightRenderer's list is read while rendering, so it is changed on the client thread.
            Minecraft.func_71410_x().func_152344_a(() -> HighlightRenderer.addHighlights(message.positions));
            return null;
        }
    }

    // A dedicated server registers this in Handler's place, so no client class is loaded.
    public static class ServerNoopHandler implements IMessageHandler<MessageStackResult, IMessage> {
        @Override
        public IMessage onMessage(MessageStackResult message, MessageContext ctx) {
            return null;
        }
    }
}
