/*
 * Loads the mod once as a client, then checks four things: what it registers, a full key press
 * from inventory to an outlined chest, the result message's byte round trip, and how long an
 * outline lasts. Each check reads the console text captured through Start.
 */
package com.torderex.mod;

import static com.torderex.mod.Start.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClientTest {
    private static String load;

    /**
     * Runs once for the class, because every load registers the mod's handlers on the shared event
     * bus again. Loading before each test would call each handler more often per event.
     */
    @BeforeClass
    public static void loadOnClient() throws Exception {
        load = Start.load(Side.CLIENT);
    }

    @Test
    public void clientLoadRegistersKeyMessagesAndHandlers() {
        // A client load must register four things: the key, the key message toward the server, the
        // client Handler for results, and both event bus handlers.
        for (String part : new String[] { "key binding: key.torderex.stack on key 39 in key.categories.inventory",
                "0 com.torderex.mod.MessageStackKey to SERVER", "to CLIENT, com.torderex.mod.MessageStackResult$Handler",
                "bus: com.torderex.mod.StackEventHandler", "bus: com.torderex.mod.HighlightRenderer" })
            assertTrue(part, load.contains(part));
    }

    @Test
    public void keyPressStacksAndOutlinesTheContainers() throws Exception {
        // With the player at 0 0 0, slot 9's 5 stone join the chest's 1 stone to make 6. The
        // 17-byte result packet is a 1-byte discriminator, a 4-byte count and three 4-byte
        // coordinates. The outline is block 3 0 0 grown by 0.002 on each side.
        assertEquals(lines("packet torderex: 0 to SERVER, 1 bytes",
                "chat: §aStacked 5 items to nearby containers!",
                "chat: §7  - 5x stone",
                "packet torderex: 1 to CLIENT, 17 bytes",
                "outline box[2.998, -0.002, -0.002 -> 4.002, 1.002, 1.002] colour 0.0 1.0 1.0 0.9",
                "chest 3 0 0 stone*6"),
                Start.play(Side.CLIENT, "chest 3 0 0 stone*1", "slot 9 stone*5"));
    }

    @Test
    public void resultPositionsSurviveTheBytes() {
        // Negative values and a large coordinate check that each int keeps its sign and size
        // through the buffer.
        List<BlockPos> positions = Arrays.asList(new BlockPos(1, 2, 3), new BlockPos(-4, -5, -30000000), new BlockPos(0, 255, 0));
        ByteBuf buf = Unpooled.buffer();
        new MessageStackResult(positions).toBytes(buf);
        // Made empty, as the channel makes it, so fromBytes alone must fill the list.
        MessageStackResult read = new MessageStackResult();
        read.fromBytes(buf);
        // BlockPos equality compares coordinates, so this checks every position and their order.
        assertEquals(positions, read.positions);
    }

    @Test
    public void highlightIsRefreshedNotDoubledAndExpires() throws Exception {
        List<BlockPos> far = Collections.singletonList(new BlockPos(100, 0, 0));
        Start.play(Side.CLIENT); // puts the client player in a world
        // The add at 1.2 s must refresh the first highlight rather than draw a second outline. One
        // outline must remain 1 s after the refresh, and none 2.1 s after it.
        HighlightRenderer.addHighlights(far);
        Thread.sleep(1200);
        HighlightRenderer.addHighlights(far);
        assertEquals(1, outlinesOf100());
        Thread.sleep(1000);
        assertEquals(1, outlinesOf100());
        Thread.sleep(1100);
        assertEquals(0, outlinesOf100());
    }

    private static int outlinesOf100() throws Exception {
        // Posts a render event and counts outlines of the block at 100 0 0, whose box prints min x
        // 99.998. The -1 limit keeps a trailing empty piece, so a match at the very end is still
        // counted.
        String out = Start.out(() -> MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0)));
        return out.split("box\\[99.998", -1).length - 1;
    }
}
