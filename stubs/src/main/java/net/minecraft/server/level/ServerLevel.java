// Stand-in for Minecraft/Forge.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    private final long seed;

    public ServerLevel(long seed) {
        super(false);
        this.seed = seed;
    }

    @Override public long m_7328_() { return seed; }

    /** Host: a player joins the server in this level. */
    public void placeNewPlayer(ServerPlayer player) {
        m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
}
