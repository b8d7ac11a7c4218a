// Stand-in for okio's ResourceFileSystem (R8-renamed copy): the class loader and the system file system it reads through.
package classpath;

import filesystem.PathParser;
import paths.PathEntry;

public final class ClassLoaderVolume {
    public static final PathEntry ROOT = PathParser.parse("/");
    public final ClassLoader classLoader;
    public final Object systemVolume;

    public ClassLoaderVolume(ClassLoader classLoader, Object systemVolume) {
        this.classLoader = classLoader;
        this.systemVolume = systemVolume;
    }
}
