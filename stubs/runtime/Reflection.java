// Stand-in for kotlin.jvm.internal.Reflection under a second R8 name.
package runtime;

import jvm.ClassReference;

public final class Reflection {
    public static ClassReference getClassReference(Class jClass) {
        return new ClassReference(jClass);
    }
}
