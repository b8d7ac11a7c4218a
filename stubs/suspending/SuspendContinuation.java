// Stand-in for kotlin.coroutines' ContinuationImpl under a second R8 name; hands on to ya.c_2.
package suspending;

public abstract class SuspendContinuation extends ya.c_2 {
    public SuspendContinuation(SuspendContinuation completion) {
        super(completion);
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object l(Object result) {
        return invokeSuspend(result);
    }
}
