// Placeholder (owned by the DI group) for Kotlin's Function under an R8 name.
package lang;

public interface Function extends kotlin.Function {
}
