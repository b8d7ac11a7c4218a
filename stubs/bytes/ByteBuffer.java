// Stand-in for okio's Buffer (R8-renamed copy): big-endian ints appended to a byte array.
package bytes;

import java.io.ByteArrayOutputStream;

public final class ByteBuffer {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long size;

    public void writeInt(int value) {
        bytes.write(value >>> 24);
        bytes.write(value >>> 16);
        bytes.write(value >>> 8);
        bytes.write(value);
        size += 4;
    }

    public void writeAll(ByteBuffer source) {
        bytes.write(source.bytes.toByteArray(), 0, source.bytes.size());
        size += source.size;
        source.bytes.reset();
        source.size = 0;
    }
}
