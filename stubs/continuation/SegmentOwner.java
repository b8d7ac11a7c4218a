// Stand-in for kotlinx.coroutines' Waiter (R8-renamed copy), compile-only.
package continuation;

import app.action.SemaphoreSegment;

public interface SegmentOwner {
    void invokeOnCancellation(SemaphoreSegment segment, int index);
}
