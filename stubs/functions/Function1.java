// Stand-in for kotlin.jvm.functions.Function1 (R8-renamed copy); it is the real interface.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1, lang.Function {
}
