// Stand-in for Minecraft's ServerStatusPinger: pings over TCP.
package net.minecraft.client.multiplayer;

import java.io.*;
import java.net.Socket;
import java.nio.ByteBuffer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.status.ClientboundPongResponsePacket;

public class ServerStatusPinger {
    public void pingServer(ServerData pServer) {
        var listener = new Object() {
            public void handlePongResponse(ClientboundPongResponsePacket packet) {
                // Rounds the nanoTime difference up, so 300000 ns reads 1 ms; Minecraft subtracts
                // millisecond times.
                pServer.f_105366_ = (System.nanoTime() - packet.time + 999_999) / 1_000_000;
            }
        };
        String[] hostAndPort = pServer.ip.split(":");
        try (Socket socket = new Socket(hostAndPort[0], Integer.parseInt(hostAndPort[1]))) {
            new DataOutputStream(socket.getOutputStream()).writeLong(System.nanoTime());
            ByteBuffer bytes = ByteBuffer.wrap(socket.getInputStream().readAllBytes());
            listener.handlePongResponse(new ClientboundPongResponsePacket(new FriendlyByteBuf(bytes)));
        } catch (IOException e) {
            pServer.f_105366_ = -1;
        }
    }
}
