// Stand-in for kotlin.coroutines' ContinuationImpl (R8-renamed copy): l is invokeSuspend.
package ya;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object l(Object result);

    @Override
    public void resumeWith(Object result) {
        // A throw escapes here; Kotlin catches it and resumes completion with a failure.
        Object outcome = l(result);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && completion != null) completion.resumeWith(outcome);
    }
}
