// Stand-in for Kotlin's ExceptionsKt.addSuppressed (R8-renamed copy).
package errors;

public final class ExceptionUtils {
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) cause.addSuppressed(suppressed);
    }
}
