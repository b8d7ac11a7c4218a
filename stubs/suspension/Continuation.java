// Stand-in for kotlin.coroutines.Continuation under a second R8 name; hands on to ya.Continuation.
package suspension;

public interface Continuation extends ya.Continuation {
}
