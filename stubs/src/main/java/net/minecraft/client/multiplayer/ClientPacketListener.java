// Stand-in for Minecraft/Forge.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

/** The client's connection; what it sends is kept, as no server is there to receive it. */
public class ClientPacketListener {
    public final List<Packet> sent = new ArrayList<>();

    public void m_104955_(Packet packet) { sent.add(packet); } // send
}
