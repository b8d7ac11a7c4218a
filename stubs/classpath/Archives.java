// Stand-in for okio's openZip (R8-renamed copy): the zip file system of one jar, compile-only.
package classpath;

import filters.EntryFilter;
import paths.PathEntry;

public final class Archives {
    public final PathEntry zipPath;
    public final Object fileSystem;
    public final EntryFilter predicate;

    public Archives(PathEntry zipPath, Object fileSystem, EntryFilter predicate) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.predicate = predicate;
    }

    public static Archives open(PathEntry zipPath, Object fileSystem, EntryFilter predicate) {
        return new Archives(zipPath, fileSystem, predicate);
    }
}
