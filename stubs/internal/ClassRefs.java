// Stand-in for kotlin.jvm.internal.Reflection under a third R8 name.
package internal;

import jvm.ClassReference;

public final class ClassRefs {
    public static ClassReference of(Class jClass) {
        return new ClassReference(jClass);
    }
}
