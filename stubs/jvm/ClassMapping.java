// Stand-in for Kotlin's JvmClassMappingKt.getJavaClass (R8-renamed copy).
package jvm;

import reflect.KotlinClass;

public final class ClassMapping {
    public static Class javaClassOf(KotlinClass kotlinClass) {
        return ((ClassReference) kotlinClass).jClass;
    }
}
