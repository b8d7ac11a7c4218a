// Stand-in for kotlin.jvm.internal.ClassReference (R8-renamed copy); kotlin() hands on to the real KClass.
package jvm;

import kotlin.reflect.KClass;

public final class ClassReference implements reflect.KotlinClass {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    public KClass kotlin() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
