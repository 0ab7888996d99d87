/*
 * Function-reference object for SemaphoreConstants.createSegment. It is used as a two-argument
 * function that builds a new SemaphoreSegment from a long segment id and the previous segment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionReference implements Function2 {
    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object previous) {
        // Any Number is accepted for the id and unboxed with longValue; other types make the cast
        // throw.
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment previousSegment = (SemaphoreSegment) previous;
        // Reads the constant to make sure SemaphoreConstants is initialised.
        int segmentSize = SemaphoreConstants.segmentSize;
        // Always passes 0 as the third constructor argument, and the previous segment is passed
        // through unchanged.
        return new SemaphoreSegment(segmentId, previousSegment, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
