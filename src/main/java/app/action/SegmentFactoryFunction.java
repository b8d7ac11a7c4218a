package app.action;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactoryFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * Same createSegment reference as CreateSegmentFunction, with identical arity, owner class and
     * signature string.
     */
    public static final SegmentFactoryFunction INSTANCE = new SegmentFactoryFunction(2, SemaphoreSettings.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactoryFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Number giving the segment id; the new segment links to p2. Reading LIMIT
        // does not affect the result.
        long jLongValue = ((Number) p1).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p2;
        int i = SemaphoreSettings.LIMIT;
        return new SemaphoreSegment(jLongValue, previous, 0);
    }
}
