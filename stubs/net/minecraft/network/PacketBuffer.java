// Stand-in for the host's net.minecraft.network.PacketBuffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.SwappedByteBuf;

import java.io.IOException;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

@SuppressWarnings("deprecation")
public class PacketBuffer extends SwappedByteBuf {
    /**
     * This forces little-endian order, while the game's buffer keeps Netty's big-endian default
     * for multi-byte values.
     */
    public PacketBuffer(ByteBuf buf) { super(buf.order(ByteOrder.LITTLE_ENDIAN)); }

    public int func_150792_a() { // readVarIntFromBuffer
        int value = 0;
        for (int i = 0; ; ++i) {
            byte b = readByte();
            value |= (b & 0x7F) << i * 7;
            if (i >= 5) throw new RuntimeException("VarInt too big");
            if ((b & 0x80) == 0) return value;
        }
    }

    public void func_150787_b(int value) { // writeVarIntToBuffer
        while ((value & -128) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    public String func_150789_c(int max) throws IOException { // readStringFromBuffer
        int length = func_150792_a();
        if (length > max * 4 || length < 0) throw new IOException("String buffer too long: " + length);
        byte[] bytes = new byte[length];
        readBytes(bytes);
        String s = new String(bytes, StandardCharsets.UTF_8);
        if (s.length() > max) throw new IOException("String too long: " + s.length());
        return s;
    }

    public void func_150785_a(String s) throws IOException { // writeStringToBuffer
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767) throw new IOException("String too big: " + bytes.length);
        func_150787_b(bytes.length);
        writeBytes(bytes);
    }
}
