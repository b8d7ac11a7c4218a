// Stand-in for kotlin.jvm.internal.Reflection under another R8 name.
package runtime;

import jvm.ClassReference;

public final class ClassRefs {
    public static ClassReference of(Class jClass) {
        return new ClassReference(jClass);
    }
}
