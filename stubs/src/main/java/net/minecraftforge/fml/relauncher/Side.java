// Stand-in for Minecraft/Forge 1.12.2.
package net.minecraftforge.fml.relauncher;

/**
 * Lacks Forge's isServer.
 */
public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
