// Stand-in for okio's Buffer (R8-renamed copy): bytes read from the front.
package buffers;

public final class Buffer {
    public byte[] data = new byte[0];
    public int position;

    public long size() {
        return data.length - position;
    }

    public byte getByte(long index) {
        return data[position + (int) index];
    }

    public byte readByte() {
        return data[position++];
    }

    /**
     * No digits gives 0 and overflow wraps in this stub, where okio throws NumberFormatException.
     */
    public long readDecimalLong() {
        boolean negative = size() > 0 && getByte(0) == '-';
        if (negative) position++;
        long value = 0;
        while (size() > 0 && getByte(0) >= '0' && getByte(0) <= '9') value = value * 10 + (readByte() - '0');
        return negative ? -value : value;
    }
}
