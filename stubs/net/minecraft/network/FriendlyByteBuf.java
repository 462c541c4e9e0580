// Stand-in for Minecraft's FriendlyByteBuf, over a byte buffer.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    public final ByteBuffer buffer;

    public FriendlyByteBuf(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void writeLong(long value) {
        buffer.putLong(value);
    }

    public long readLong() {
        return buffer.getLong();
    }

    public void m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Strings get a two-byte length here; Minecraft's buffer prefixes a VarInt instead.
        buffer.putShort((short) bytes.length).put(bytes);
    }

    public String m_130277_() {
        byte[] bytes = new byte[buffer.getShort()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
