// Placeholder (owned by the DI group) for kotlin.jvm.functions.Function0 under an R8 name; it is the real interface.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0 {
}
