/*
 * A Function1 that keeps only the latest argument in value and returns Unit. value is null before
 * any call.
 */
package scan;

/** An observer body that keeps the last value it was given. */
public final class ScanFlowHandler implements kotlin.jvm.functions.Function1 {
    public Object value;

    @Override
    public Object invoke(Object value) {
        this.value = value;
        return kotlin.Unit.INSTANCE;
    }
}
