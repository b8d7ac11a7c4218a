// Stand-in for kotlin.Unit under another R8 name: the single value UNIT.
package lang;

public final class CoroutineResult {
    public static final CoroutineResult UNIT = new CoroutineResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
