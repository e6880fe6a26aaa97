// Stand-in for Minecraft/Forge.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public boolean disconnected;

    public ClientLevel() { super(true); }

    /**
     * Only sets a flag, where the game's disconnect closes the connection.
     */
    public void m_7462_() { disconnected = true; } // disconnect
}
