// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
    private static final Map<Integer, KeyBinding> BY_KEY = new HashMap<>();
    private final String name;
    private int presses;

    public KeyBinding(String description, int keyCode, String category) {
        name = description + " on key " + keyCode + " in " + category;
        BY_KEY.put(keyCode, this);
    }

    // The start presses a key here.
    public static void func_74507_a(int keyCode) {
        // Unlike the game, which ignores key code 0 before looking up the binding, this stub
        // counts a press for code 0 too.
        KeyBinding binding = BY_KEY.get(keyCode);
        if (binding != null)
            binding.presses++;
    }

    public boolean func_151468_f() {
        if (presses == 0)
            return false;
        presses--;
        return true;
    }

    @Override
    public String toString() {
        return name;
    }
}
