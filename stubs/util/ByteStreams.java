// Stand-in for Kotlin's ByteStreamsKt (R8-renamed copy).
package util;

import java.io.IOException;
import java.io.InputStream;

public final class ByteStreams {
    public static byte[] readBytes(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }
}
