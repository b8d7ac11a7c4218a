// Stand-in for kotlinx.coroutines' SemaphoreKt (R8-renamed copy): LIMIT is the segment size.
package app.action;

public final class SemaphoreSettings {
    public static final int LIMIT = 16;
}
