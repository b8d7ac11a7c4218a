/*
 * Contract for a callback resumed with a result that can also transform a Continuation.
 */
package app.action;

import suspension.Continuation;

public interface ResumeCallback {
    void resumeWith(Object result);

    Object transform(Continuation continuation);
}
