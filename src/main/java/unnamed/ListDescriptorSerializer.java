/*
 * Serializes a JsonList by passing its elements to a WrappedDelegate over JsonElementSerializer.
 * It deserializes by reading a List the same way and wrapping it in a new JsonList.
 * ListDescriptor.INSTANCE serves as the descriptor.
 */
package unnamed;

import java.util.List;

public final class ListDescriptorSerializer implements Dispatcher2 {
    public static final ListDescriptorSerializer INSTANCE = new ListDescriptorSerializer();
    public static final ListDescriptor DESCRIPTOR = ListDescriptor.INSTANCE;

    @Override
    public final SerialDescriptorLike getEvents() {
        return DESCRIPTOR;
    }

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        JsonList events = (JsonList) obj;
        // The getClass calls make a null encoder or null list fail with NullPointerException
        // before anything is written.
        encoder.getClass();
        events.getClass();
        CloseableKt.checkNotNull(encoder);
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        new WrappedDelegate(jsonElementSerializer).emit(encoder, events.elements);
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        valueReader.getClass();
        CloseableKt.checkNotNullParameter(valueReader);
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        return new JsonList((List) new WrappedDelegate(jsonElementSerializer).resolve(valueReader));
    }
}
