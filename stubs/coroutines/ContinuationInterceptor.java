// Stand-in for kotlin.coroutines.ContinuationInterceptor (R8-renamed copy).
package coroutines;

public interface ContinuationInterceptor extends ContextElement {
}
