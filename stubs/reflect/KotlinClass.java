// Stand-in for Kotlin's KClass (R8-renamed copy).
package reflect;

public interface KotlinClass {
}
