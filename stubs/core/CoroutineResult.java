// Stand-in for kotlin.Unit under another R8 name; hands on to the real one.
package core;

public final class CoroutineResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
