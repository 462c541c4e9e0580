// Stand-in for Minecraft's pong packet.
package net.minecraft.network.protocol.status;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Unlike Minecraft's, this stub implements no Packet interface.
 */
public class ClientboundPongResponsePacket {
    public final long time;

    public ClientboundPongResponsePacket(long time) {
        this.time = time;
    }

    public ClientboundPongResponsePacket(FriendlyByteBuf buf) {
        this.time = buf.readLong();
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeLong(time);
    }
}
