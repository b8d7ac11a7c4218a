// Stand-in for kotlin.coroutines.CoroutineContext under a second R8 name; hands on to coroutines.CoroutineContext.
package context;

public interface CoroutineContext extends coroutines.CoroutineContext {
}
