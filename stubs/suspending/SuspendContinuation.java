// Stand-in for kotlin.coroutines' ContinuationImpl under a second R8 name; hands on to ya.ContinuationImpl.
package suspending;

public abstract class SuspendContinuation extends ya.ContinuationImpl {
    public SuspendContinuation(SuspendContinuation completion) {
        super(completion);
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object l(Object result) {
        return invokeSuspend(result);
    }
}
