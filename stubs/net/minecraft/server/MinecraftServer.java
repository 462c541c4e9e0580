// Stand-in for Minecraft's dedicated server: answers pings over TCP.
package net.minecraft.server;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.status.ClientboundPongResponsePacket;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final String localIp;

    private MinecraftServer(String localIp) {
        this.localIp = localIp;
    }

    public String getLocalIp() {
        return localIp;
    }

    public static void main(String[] addressAndPort) throws IOException {
        ServerLifecycleHooks.currentServer = new MinecraftServer(addressAndPort[0]);
        int port = Integer.parseInt(addressAndPort[1]);
        try (ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getByName(addressAndPort[0]))) {
            System.out.println("Listening on " + String.join(":", addressAndPort));
            while (true) {
                try (Socket socket = serverSocket.accept()) {
                    // Answers a bare eight-byte ping, one connection at a time, with no handshake
                    // or status request, unlike Minecraft's protocol.
                    long time = new DataInputStream(socket.getInputStream()).readLong();
                    FriendlyByteBuf buf = new FriendlyByteBuf(ByteBuffer.allocate(4096));
                    new ClientboundPongResponsePacket(time).write(buf);
                    socket.getOutputStream().write(buf.buffer.array(), 0, buf.buffer.position());
                }
            }
        }
    }
}
