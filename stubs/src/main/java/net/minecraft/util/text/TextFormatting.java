// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Only three of Minecraft's formatting codes exist here.
     */
    YELLOW('e'), GREEN('a'), GRAY('7');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
