/*
 * Loads the mod as a dedicated server and plays small worlds to check what one key press moves.
 * Only main inventory slots move, and only into containers within reach that already hold the same
 * item, metadata and tag. Full stacks spill into one empty slot, and a press that moves nothing
 * sends no result packet.
 */
package com.torderex.mod;

import static com.torderex.mod.Start.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServerTest {
    private static String load;

    @BeforeClass
    public static void loadOnDedicatedServer() throws Exception {
        load = Start.load(Side.SERVER);
    }

    @Test
    public void serverLoadHasNoClientPartsAndStillStacks() throws Exception {
        // A dedicated server must load no key binding and no HighlightRenderer, and it must answer
        // results with the no-op handler instead.
        assertFalse(load.contains("key binding"));
        assertFalse(load.contains("HighlightRenderer"));
        assertTrue(load.contains("MessageStackResult$ServerNoopHandler"));
        // Slot 8 is in the hotbar and keeps its stone; only slot 9's 5 stone move, and the result
        // packet is still sent to the client.
        assertEquals(lines("packet torderex: 0 to SERVER, 1 bytes",
                "chat: §aStacked 5 items to nearby containers!",
                "chat: §7  - 5x stone",
                "packet torderex: 1 to CLIENT, 17 bytes",
                "slot 8 stone*4",
                "chest 1 0 0 stone*6"),
                Start.play(Side.SERVER, "chest 1 0 0 stone*1", "slot 8 stone*4", "slot 9 stone*5"));
    }

    @Test
    public void onlyMainSlotsMoveAndOnlyIntoReachableExactMatches() throws Exception {
        // Only the chest at 8 -8 8 and the hopper are in reach; chests 9 blocks off on one axis
        // get nothing. Stone from slot 35 joins the chest (1+5=6) and sand from slot 11 joins the
        // hopper (1+4=5). The wool:2 stays because the chest holds only wool:1, named stays
        // because it lacks the @Tag, and hotbar slot 0 stays too.
        String out = Start.play(Side.SERVER, "chest 8 -8 8 stone*1 wool:1*1 named*1@Tag", "hopper 0 2 0 sand*1",
                "chest 9 0 0 stone*1", "chest 0 0 -9 wool:2*1",
                "slot 0 stone*2", "slot 9 wool:2*3", "slot 10 named*3", "slot 11 sand*4", "slot 35 stone*5");
        assertTrue(out, out.endsWith(lines("slot 0 stone*2", "slot 9 wool:2*3", "slot 10 named*3",
                "chest 8 -8 8 stone*6 wool:1*1 named*1@Tag", "hopper 0 2 0 sand*5",
                "chest 9 0 0 stone*1", "chest 0 0 -9 wool:2*1")));
    }

    @Test
    public void matchingStacksFillFirstThenOneEmptySlotAndTheRestStays() throws Exception {
        // The 10 dirt top the chest's 60 up to 64, and the other 6 open one empty chest slot. The
        // 5 sand top the hopper's 62 up to 64, and with all five hopper slots filled the last 3
        // stay in slot 10.
        String out = Start.play(Side.SERVER, "chest 0 0 1 dirt*60", "hopper 0 0 -1 sand*62 a*1 b*1 c*1 d*1",
                "slot 9 dirt*10", "slot 10 sand*5");
        assertTrue(out, out.endsWith(lines("slot 10 sand*3", "chest 0 0 1 dirt*64 dirt*6", "hopper 0 0 -1 sand*64 a*1 b*1 c*1 d*1")));
    }

    @Test
    public void nothingToStackSendsNoResult() throws Exception {
        // The chest 9 blocks up is out of reach, so no container is found. The one at 0 1 0 holds
        // only dirt, so the stone has no match, and neither run sends a result.
        String none = Start.play(Side.SERVER, "chest 0 9 0 stone*1", "slot 9 stone*3");
        String other = Start.play(Side.SERVER, "chest 0 1 0 dirt*1", "slot 9 stone*3");
        assertTrue(none, none.contains("§eNo containers found nearby!\n") && !none.contains("to CLIENT"));
        assertTrue(other, other.contains("§eNo items to stack! Containers must already contain the item.\n") && !other.contains("to CLIENT"));
    }
}
