/*
 * Function2 reference to ChannelSegments.createSegment, shared through INSTANCE. Given a segment
 * id and the previous segment, it builds a new BufferedChannelSegment linked to that previous
 * segment and to its channel.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionReference2 implements Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        BufferedChannelSegment channelSegment = (BufferedChannelSegment) previous;
        BufferedChannelSegment nullSegment = ChannelSegments.NULL_SEGMENT;
        // The previous segment must be non-null and carry a channel. A null channel throws
        // NullPointerException through requireNonNull.
        return new BufferedChannelSegment(longValue, channelSegment, Objects.requireNonNull(channelSegment.channel), 0);
    }
}
