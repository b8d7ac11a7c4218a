// Stand-in for okio's Path (R8-renamed copy): value holds the path's bytes.
package paths;

import bytes.ByteSequence;

public final class PathEntry {
    public final ByteSequence value;

    public PathEntry(String path) {
        this.value = ByteSequence.encodeUtf8(path);
    }
}
