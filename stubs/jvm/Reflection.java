// Stand-in for kotlin.jvm.internal.Reflection (R8-renamed copy).
package jvm;

public final class Reflection {
    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
