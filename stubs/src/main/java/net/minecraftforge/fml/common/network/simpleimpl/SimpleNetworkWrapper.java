// Stand-in for Minecraft/Forge 1.12.2: one client and the server, in one process.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    // The client's connection to the server, set by the start.
    public static NetHandlerPlayServer connection;
    private final String name;
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<>();
    private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        types.put(discriminator, type);
        discriminators.put(type, discriminator);
        handlers.put(side + " " + discriminator, (IMessageHandler<IMessage, ?>) create(handler));
        System.out.println("channel " + name + ": " + discriminator + " " + type.getName() + " to " + side + ", " + handler.getName());
    }

    /**
     * Delivers at once on the calling thread instead of over the network.
     */
    public void sendToServer(IMessage message) {
        receive(encode(message), Side.SERVER);
    }

    /**
     * The player is ignored; the message goes straight to the client-side handler.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        receive(encode(message), Side.CLIENT);
    }

    private ByteBuf encode(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        return buf;
    }

    // A packet as it arrives on the receiving side: the discriminator, then the message.
    public void receive(ByteBuf buf, Side side) {
        System.out.println("packet " + name + ": " + buf.getByte(0) + " to " + side + ", " + buf.readableBytes() + " bytes");
        int discriminator = buf.readByte();
        IMessage message = create(types.get(discriminator));
        message.fromBytes(buf);
        // The handler's reply is dropped, whereas Forge sends a non-null reply back to the sender.
        handlers.get(side + " " + discriminator).onMessage(message, new MessageContext(side == Side.SERVER ? connection : null));
    }

    private static <T> T create(Class<T> type) {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
