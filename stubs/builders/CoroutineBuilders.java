// Stand-in for kotlinx.coroutines' BuildersKt (R8-renamed copy): the blocks run on the calling thread.
package builders;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;

public final class CoroutineBuilders {
    public static Object withContext(ContinuationInterceptor context, androidx.lifecycle.c_2 block, Continuation continuation) {
        // The context is ignored here, whereas kotlinx.coroutines switches to it.
        return block.l(null);
    }

    public static Object runBlocking(CoroutineContext context, androidx.lifecycle.u_2 block) {
        return block.l(null);
    }
}
