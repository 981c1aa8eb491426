// Stand-in for Minecraft/Forge 1.12.2: the start. Loads the mod, builds a world from a file and plays one key press.
package net.minecraftforge.fml;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class Launcher {
    private static final Map<String, Item> ITEMS = new HashMap<>();
    private static String modid;

    // Arguments: client|server WORLD_FILE. The system property "mod" names the @Mod class.
    public static void main(String[] args) throws Exception {
        Side side = Side.valueOf(args[0].toUpperCase());
        load(System.getProperty("mod"), side);
        play(Files.readAllLines(Paths.get(args[1])), side);
    }

    public static void load(String modClass, Side side) throws Exception {
        FMLCommonHandler.instance().side = side;
        // FML finds @Mod classes by scanning the mod files, but here the caller names the class
        // and it is loaded directly and built with its no-argument constructor.
        Class<?> type = Class.forName(modClass);
        modid = type.getAnnotation(Mod.class).modid();
        Object mod = type.newInstance();
        // Only the pre-init and init events are sent, in that order, and FML's other lifecycle
        // events such as construction and post-init never reach the mod here.
        for (Object event : new Object[] { new FMLPreInitializationEvent(modid), new FMLInitializationEvent() }) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(mod, event);
            }
        }
    }

    // Builds the world around a player at 0 0 0, presses the key once and prints what is left where.
    public static void play(List<String> lines, Side side) {
        WorldServer world = new WorldServer();
        EntityPlayerMP player = new EntityPlayerMP(world);
        Map<String, TileEntityLockable> containers = new LinkedHashMap<>();
        for (String line : lines) {
            String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
            if (words[0].isEmpty())
                continue;
            if (words[0].equals("slot")) {
                player.field_71071_by.field_70462_a.set(Integer.parseInt(words[1]), stack(words[2]));
                continue;
            }
            boolean chest = words[0].equals("chest"); // else a hopper
            TileEntityLockable container = chest ? new TileEntityChest() : new TileEntityLockable(5);
            BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
            world.place(pos, chest ? new BlockChest() : new Block(), container);
            for (int i = 4; i < words.length; i++)
                container.func_70299_a(i - 4, stack(words[i]));
            containers.put(words[0] + " " + pos, container);
        }
        SimpleNetworkWrapper.connection = new NetHandlerPlayServer(player);
        if (side.isClient()) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71441_e = new WorldClient();
            mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e);
            // Unlike the game, there are no ticks: one press of key 39, one KeyInputEvent and one
            // render pass with partial ticks fixed at 1 happen once each, in this order.
            KeyBinding.func_74507_a(39);
            MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
            MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
        } else {
            // The connected client's key packet: discriminator 0, nothing else.
            NetworkRegistry.INSTANCE.channels.get(modid).receive(Unpooled.buffer().writeByte(0), Side.SERVER);
        }
        for (int i = 0; i < 36; i++) {
            ItemStack stack = player.field_71071_by.field_70462_a.get(i);
            if (!stack.func_190926_b())
                System.out.println("slot " + i + " " + stack);
        }
        containers.forEach((head, container) -> {
            StringBuilder line = new StringBuilder(head);
            for (int i = 0; i < container.func_70302_i_(); i++) {
                if (!container.func_70301_a(i).func_190926_b())
                    line.append(' ').append(container.func_70301_a(i));
            }
            System.out.println(line);
        });
    }

    // ITEM[:META]*COUNT[@NAME]
    private static ItemStack stack(String text) {
        String[] named = text.split("@", 2), counted = named[0].split("\\*"), item = counted[0].split(":");
        ItemStack stack = new ItemStack(ITEMS.computeIfAbsent(item[0], Item::new), Integer.parseInt(counted[1]), item.length > 1 ? Integer.parseInt(item[1]) : 0);
        return named.length > 1 ? stack.func_151001_c(named[1]) : stack;
    }
}
