/*
 * Runs the launcher's load and play steps for the tests and hands back what they printed, so each
 * test compares console text.
 */
package com.torderex.mod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.relauncher.Side;

// Takes the start's steps, as its command does, and returns what they print.
class Start {
    interface Step {
        void run() throws Exception;
    }

    /**
     * Swaps System.out for a UTF-8 buffer while the step runs; the finally puts the console back
     * even if the step throws.
     */
    static String out(Step step) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            step.run();
        } finally {
            System.setOut(console);
        }
        return bytes.toString("UTF-8");
    }

    static String load(Side side) throws Exception {
        return out(() -> Launcher.load(StackToNearbyChests.class.getName(), side));
    }

    static String play(Side side, String... world) throws Exception {
        return out(() -> Launcher.play(Arrays.asList(world), side));
    }

    /**
     * lines("a", "b") gives "a\nb\n", ending on a line break like printed output.
     */
    static String lines(String... lines) {
        return String.join("\n", lines) + "\n";
    }
}
