/*
 * Mod entry point: preInit stores the log, and init sets up networking, the key binding and the
 * event handlers. Networking and StackEventHandler are registered on both sides, while the key
 * binding and HighlightRenderer are created only on the client.
 */
package com.torderex.mod;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

@Mod(modid = StackToNearbyChests.MODID, name = StackToNearbyChests.NAME, version = StackToNearbyChests.VERSION)
public class StackToNearbyChests {

    public static final String MODID = "torderex";
    public static final String NAME = "Stack to Nearby Chests";
    public static final String VERSION = "1.12.2";

    /**
     * Set in preInit and null before then.
     */
    private static Logger logger;

    @SideOnly(Side.CLIENT)
    public static KeyBinding stackKey;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        logger.info("Initializing Stack to Nearby Chests mod");

        // Register network channel + messages (both sides)
        NetworkHandler.init();

        // Register keybinding (default key code 39, ';') — client only
        if (event.getSide() == Side.CLIENT) {
            stackKey = new KeyBinding("key.torderex.stack",
                    Keyboard.KEY_SEMICOLON, "key.categories.inventory");
            ClientRegistry.registerKeyBinding(stackKey);
        }

        // StackEventHandler (key input + server logic)
        MinecraftForge.EVENT_BUS.register(new StackEventHandler());

        // HighlightRenderer — client only (touches OpenGL)
        if (event.getSide() == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.register(new HighlightRenderer());
        }
    }

    /**
     * Returns null if called before preInit has run.
     */
    public static Logger getLogger() {
        return logger;
    }
}
