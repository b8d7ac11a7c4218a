// Stand-in for kotlinx.coroutines' SemaphoreSegment (R8-renamed copy), compile-only.
package app.action;

public class SemaphoreSegment {
    public final long id;
    public final SemaphoreSegment previous;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        this.id = id;
        this.previous = previous;
    }
}
