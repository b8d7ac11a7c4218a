// Stand-in for kotlin.jvm.functions.Function3 as kotlinx.coroutines' onCancellation handler (R8-renamed copy).
package runtime;

public interface Disposable {
    Object invoke(Throwable cause, Object value, Object context);
}
