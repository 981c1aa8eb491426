/*
 * Keeps a static list of block positions, each with an expiry time two seconds after it was last
 * added, and draws a box for every live entry at the end of each world render. addHighlights
 * inserts new positions or refreshes existing ones. onRenderWorldLast first drops expired entries,
 * then draws the rest relative to the player's interpolated position. Because the list is static,
 * every instance and every caller share the same entries.
 */
package com.torderex.mod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class HighlightRenderer {

    /**
     * Milliseconds an entry stays visible after its latest addHighlights call.
     */
    private static final long LIFETIME_MS = 2000;

    private static class Entry {
        final BlockPos pos;
        /**
         * Mutable so that a repeated position can have its expiry pushed forward instead of being
         * stored twice.
         */
        long expiresAt;
        Entry(BlockPos pos, long expiresAt) {
            this.pos = pos;
            this.expiresAt = expiresAt;
        }
    }

    private static final List<Entry> ENTRIES = new ArrayList<>();

    /**
     * Searches the list once per given position, so each call costs the number of positions times
     * the list size. An empty positions list changes nothing.
     */
    public static void addHighlights(List<BlockPos> positions) {
        long now = System.currentTimeMillis();
        for (BlockPos pos : positions) {
            // Avoid duplicates — extend lifetime if already present
            boolean updated = false;
            for (Entry e : ENTRIES) {
                if (e.pos.equals(pos)) {
                    // The expiry is reset to now plus LIFETIME_MS rather than extended, so a
                    // position given twice lasts two seconds from the later call.
                    e.expiresAt = now + LIFETIME_MS;
                    updated = true;
                    break;
                }
            }
            if (!updated) {
                ENTRIES.add(new Entry(pos, now + LIFETIME_MS));
            }
        }
    }

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        // Exits cheaply before touching the game instance when nothing is queued.
        if (ENTRIES.isEmpty())
            return;

        Minecraft mc = Minecraft.func_71410_x();
        // While either field is null, nothing is drawn and no expired entries are pruned.
        if (mc.field_71439_g == null || mc.field_71441_e == null)
            return;

        long now = System.currentTimeMillis();
        Iterator<Entry> it = ENTRIES.iterator();
        while (it.hasNext()) {
            // An entry whose expiry equals the current time already counts as expired.
            if (it.next().expiresAt <= now)
                it.remove();
        }
        // Pruning may have emptied the list, so the check runs again before any render state is
        // changed.
        if (ENTRIES.isEmpty())
            return;

        double partialTicks = event.getPartialTicks();
        // Interpolates between the previous and current coordinate by partialTicks. For example,
        // 10 and 11 with partialTicks 0.25 give 10.25, which keeps boxes in step with the view
        // between ticks; dy and dz work the same way.
        double dx = mc.field_71439_g.field_70142_S + (mc.field_71439_g.field_70165_t - mc.field_71439_g.field_70142_S) * partialTicks;
        double dy = mc.field_71439_g.field_70137_T + (mc.field_71439_g.field_70163_u - mc.field_71439_g.field_70137_T) * partialTicks;
        double dz = mc.field_71439_g.field_70136_U + (mc.field_71439_g.field_70161_v - mc.field_71439_g.field_70136_U) * partialTicks;

        GlStateManager.func_179094_E();
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.func_179097_i();
        GlStateManager.func_187441_d(2.0F);

        for (Entry e : ENTRIES) {
            // Each block's box is passed 0.002 and then the negated interpolated position, so it
            // is placed relative to the player rather than at world coordinates.
            AxisAlignedBB bb = new AxisAlignedBB(e.pos)
                    .func_186662_g(0.002)
                    .func_72317_d(-dx, -dy, -dz);

            RenderGlobal.func_189697_a(bb, 0.0F, 1.0F, 1.0F, 0.9F);
        }

        GlStateManager.func_179126_j();
        GlStateManager.func_179084_k();
        GlStateManager.func_179098_w();
        GlStateManager.func_179121_F();
    }
}
