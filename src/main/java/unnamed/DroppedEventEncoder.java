/*
 * Encodes a dropped-events record into an EncoderWriter as two fields, using descriptors built
 * once when the class loads.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class DroppedEventEncoder implements Encoder2 {
    public static final DroppedEventEncoder INSTANCE;
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final FieldDescriptor REASON_DESCRIPTOR;

    static {
        INSTANCE = new DroppedEventEncoder();

        // Each descriptor carries a ProtoField annotation with its field tag: tag 1 for the count
        // and tag 3 for the reason, so tag 2 is never written here.
        ProtoFieldTag tag = new ProtoFieldTag(1);
        HashMap annotations = new HashMap();
        annotations.put(ProtoField.class, tag);
        // The map is copied before being wrapped as unmodifiable, so later changes to annotations
        // cannot reach the descriptor.
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new FieldDescriptor(Collections.unmodifiableMap(new HashMap(annotations)), "eventsDroppedCount");

        tag = new ProtoFieldTag(3);
        annotations = new HashMap();
        annotations.put(ProtoField.class, tag);
        REASON_DESCRIPTOR = new FieldDescriptor(Collections.unmodifiableMap(new HashMap(annotations)), "reason");
    }

    @Override
    public final void encode(Object object0, Object object1) throws IOException {
        TimestampedValue2 droppedEvent = (TimestampedValue2)object0;
        EncoderWriter writer = (EncoderWriter)object1;
        // The record's timestamp supplies the dropped count and its value supplies the reason;
        // both casts throw ClassCastException on other types.
        writer.add(DroppedEventEncoder.EVENTS_DROPPED_COUNT_DESCRIPTOR, droppedEvent.timestamp);
        writer.add(DroppedEventEncoder.REASON_DESCRIPTOR, droppedEvent.value);
    }
}
