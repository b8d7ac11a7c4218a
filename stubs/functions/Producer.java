// Stand-in for kotlin.jvm.functions.Function0 (R8-renamed copy); it is the real interface.
package functions;

public interface Producer extends kotlin.jvm.functions.Function0 {
}
