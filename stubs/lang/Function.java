// Stand-in for kotlin.Function (R8-renamed copy).
package lang;

public interface Function extends kotlin.Function {
}
