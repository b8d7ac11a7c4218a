// Stand-in for kotlin.coroutines.Continuation under a second R8 name; hands on to ya.g_2.
package suspension;

public interface Continuation extends ya.g_2 {
}
