/*
 * Wraps createSegment as a Function2 reference, with INSTANCE as the one shared object to pass
 * around. Every invoke returns a new SemaphoreSegment linked to the given previous segment, with 0
 * as the last constructor argument.
 */
package app.action;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactoryFunction extends FunctionReferenceImpl implements Function2 {
    public static final SegmentFactoryFunction INSTANCE = new SegmentFactoryFunction(2, SemaphoreSettings.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Number giving the segment id; the new segment links to p2.
        long id = ((Number) p1).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p2;
        // The id goes through Number.longValue, so an Integer 3 or a Long 3 both yield id 3; a p2
        // of another type throws ClassCastException.
        return new SemaphoreSegment(id, previous, 0);
    }
}
