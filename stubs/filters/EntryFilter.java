// Stand-in for okio's ResourceFileSystem keepPath predicate (R8-renamed copy): class files are left out.
package filters;

import paths.PathEntry;

public final class EntryFilter implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object path) {
        // Case-sensitive in this stub; okio ignores case for .class.
        return !((PathEntry) path).value.asText().endsWith(".class");
    }
}
