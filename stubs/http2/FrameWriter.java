// Stand-in for OkHttp's Http2Connection close (R8-renamed copy); codes are ErrorCode ordinals + 1.
package http2;

import java.io.IOException;

public final class FrameWriter {
    public int connectionCode;
    public int streamCode;
    public IOException cause;

    /**
     * Only records the codes and cause, while OkHttp's close also shuts the streams, the writer
     * and the socket.
     */
    public void close(int connectionCode, int streamCode, IOException cause) {
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.cause = cause;
    }
}
