// Stand-in for kotlin.jvm.functions.Function2 (R8-renamed copy); it is the real interface.
package functions;

public interface BiFunction extends kotlin.jvm.functions.Function2 {
}
