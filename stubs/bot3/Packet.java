package bot3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Stand-in for the game client's message: one command byte and its body. The body is read through
 * one stream that stays open for the life of the packet.
 */
public class Packet {
    public byte opcode;
    private byte[] data;
    private DataInputStream stream;

    public Packet(byte opcode) {
        this.opcode = opcode;
    }

    public Packet(byte opcode, byte[] data) {
        this.opcode = opcode;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public DataInputStream getStream() {
        if (stream == null)
            stream = new DataInputStream(new ByteArrayInputStream(data == null ? new byte[0] : data));
        return stream;
    }
}
