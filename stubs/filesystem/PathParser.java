// Stand-in for okio's String.toPath (R8-renamed copy).
package filesystem;

import paths.PathEntry;

public final class PathParser {
    public static PathEntry parse(String path) {
        return new PathEntry(path);
    }
}
