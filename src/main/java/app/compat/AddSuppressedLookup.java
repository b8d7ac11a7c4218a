/*
 * At class load, scans Throwable's public methods for one named addSuppressed that takes exactly
 * one Throwable parameter, and stores the first match in a static field. If no method matches, the
 * field stays null, so users must check it before invoking.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class AddSuppressedLookup {
    public static final Method addSuppressedMethod;

    // Looks up Throwable.addSuppressed(Throwable) reflectively; stays null when it is not available.
    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method found = null;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Object parameterType = null;
                // A method with zero or several parameters leaves parameterType null, so the
                // comparison with Throwable.class below fails and the scan moves on.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
