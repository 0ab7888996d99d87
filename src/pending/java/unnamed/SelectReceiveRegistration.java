/*
 * Function reference that registers a select clause for receiving from a channel. Each pass claims
 * a receive slot by incrementing a shared index, finds the segment holding that slot and tries to
 * register the select there. On suspension the select learns the segment and slot; a retry result
 * moves on to a newly claimed slot; any other value becomes the select's result, and a closed
 * channel stores CLOSED.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.Segment;

public final class SelectReceiveRegistration extends FunctionReference implements Function3 {
    /**
     * Single shared instance; the arity, owner class, name and JVM signature identify the
     * referenced registerSelectForReceive method.
     */
    public static final SelectReceiveRegistration INSTANCE = new SelectReceiveRegistration(3, CompletionHandler.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CompletionHandler channel = (CompletionHandler) p1;
        CancelHandler select = (CancelHandler) p2;
        AtomicLongFieldUpdater counterUpdater = CompletionHandler.counterUpdater;
        channel.getClass();
        // The segment is read with volatile semantics and serves as the starting point for finding
        // the segment of each claimed index.
        Segment segment = (Segment) UnsafeAccess.UNSAFE.getObjectVolatile(channel, CompletionHandler.segmentOffset);
        while (true) {

            if ((!channel.isClosed())) {
                // getAndIncrement hands each attempt its own index, so every retry uses up a new
                // slot.
                long index = CompletionHandler.indexUpdater.getAndIncrement(channel);
                long segmentSize = SelectConstants.SEGMENT_SIZE;
                // With a segment size of 32, index 70 maps to segment 2, slot 6.
                long segmentId = index / segmentSize;
                int i = (int) (index % segmentSize);
                Segment segment2;
                if (segment.id != segmentId) {
                    Segment findSegment = channel.findSegment(segmentId, segment);
                    // A null lookup restarts the loop, which claims a fresh index and searches
                    // again from the same starting segment.
                    if (findSegment != null)
                        segment2 = findSegment;
                    else
                        continue;
                } else
                    segment2 = segment;

                Object result = channel.tryRegisterSegment(segment2, i, index, select);

                ChannelSymbol suspended = SelectConstants.SUSPENDED;

                StatusCallback2 statusCallback2 = null;
                // On suspension, a select that implements StatusCallback2 is given the segment and
                // slot of its registration.
                if (result == suspended) {
                    if (select instanceof StatusCallback2)
                        statusCallback2 = (StatusCallback2) select;

                    if (statusCallback2 != null)
                        statusCallback2.onStatus(segment2, i);

                    break;
                } else {
                    if (result == SelectConstants.RETRY) {
                        // Earlier segment links are released only when the claimed index is below
                        // channel.getSize().
                        if (index < channel.getSize()) {
                            segment2.cleanPrev();
                        }

                        // The found segment becomes the start for the next attempt, so later
                        // lookups do not search from the older one.
                        segment = segment2;

                        continue;
                    } else {
                        if (result == SelectConstants.CANCELLED) {

                            // A cancelled slot is treated as impossible at this point and reported
                            // through fail.
                            Preconditions.fail("unexpected");
                            return null;
                        } else {
                            // Any other result counts as a received value: earlier links are
                            // released and the value becomes the select's result.
                            segment2.cleanPrev();
                            ((SelectImpl) select).result = result;
                            break;
                        }
                    }
                }
            } else {

                // A closed channel ends registration at once with CLOSED as the result, without
                // claiming an index.
                ChannelSymbol closed = SelectConstants.CLOSED;
                ((SelectImpl) select).result = closed;
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public SelectReceiveRegistration(int arity, Class klass, String name, String signature, int flags) {
        super(arity, klass, name, signature, flags);
    }
}
