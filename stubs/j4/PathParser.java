// Stand-in for androidx.core's PathParser (R8-renamed copy); hands on to the platform parser.
package j4;

import android.graphics.Path;

public final class PathParser {
    public static Path j(String pathData) {
        return android.util.PathParser.createPathFromPathData(pathData);
    }
}
