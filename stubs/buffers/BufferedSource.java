// Stand-in for okio's RealBufferedSource (R8-renamed copy) over an InputStream.
package buffers;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class BufferedSource {
    public final Buffer buffer = new Buffer();
    public final InputStream source;

    public BufferedSource(InputStream source) {
        this.source = source;
    }

    public boolean request(long byteCount) throws IOException {
        while (buffer.size() < byteCount) {
            int next = source.read();
            if (next < 0) return false;
            buffer.data = Arrays.copyOf(buffer.data, buffer.data.length + 1);
            buffer.data[buffer.data.length - 1] = (byte) next;
        }
        return true;
    }

    public void require(long byteCount) throws IOException {
        if (!request(byteCount)) throw new EOFException();
    }

    /** The text up to the next line end, which is consumed; a missing line end within limit throws. */
    public String readLineStrict(long limit) throws IOException {
        StringBuilder line = new StringBuilder();
        for (long i = 0; i <= limit; i++) {
            require(1);
            // Each byte becomes one char and every \r is dropped in this stub, unlike okio, which
            // decodes UTF-8 and strips only a \r before \n.
            char c = (char) buffer.readByte();
            if (c == '\n') return line.toString();
            if (c != '\r') line.append(c);
        }
        throw new EOFException("\\n not found: limit=" + limit);
    }
}
