// Stand-in for OkHttp's Http2Reader (R8-renamed copy): no frames without a connection.
package http2;

import java.io.Closeable;
import java.io.IOException;

public final class FrameReader implements Closeable {
    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        // Never reads, unlike OkHttp's reader, which returns false only at the end of input.
        return false;
    }

    @Override
    public void close() {
    }
}
