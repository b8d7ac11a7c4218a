// Stand-in for okio's ByteString (R8-renamed copy): encodeUtf8, digest and hex.
package buffers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Hashing {
    public final byte[] data;

    public Hashing(byte[] data) {
        this.data = data;
    }

    public static Hashing encodeUtf8(String text) {
        return new Hashing(text.getBytes(StandardCharsets.UTF_8));
    }

    public Hashing digest(String algorithm) {
        try {
            return new Hashing(MessageDigest.getInstance(algorithm).digest(data));
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm gives AssertionError here; okio lets NoSuchAlgorithmException
            // through.
            throw new AssertionError(e);
        }
    }

    public String hex() {
        StringBuilder text = new StringBuilder();
        for (byte b : data) text.append(String.format("%02x", b & 0xff));
        return text.toString();
    }
}
