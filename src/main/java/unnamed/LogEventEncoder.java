/*
 * Encodes a NamedValues object to an EncoderWriter as two fields: its name under logSource and its
 * values under logEventDropped. Each field descriptor carries an unmodifiable annotation map with
 * one ProtoField entry giving its proto tag, 1 and 2 respectively. Both descriptors are built once
 * in the static initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder implements Encoder2 {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor LOG_SOURCE_KEY;

    public static final FieldDescriptor LOG_EVENT_DROPPED_KEY;

    static {

        final ProtoFieldTag protoField =
                new ProtoFieldTag(1);

        final HashMap
                annotationMap = new HashMap();

        annotationMap.put(ProtoField.class, protoField);

        // The annotation map is copied into a fresh HashMap before it is wrapped, so the
        // descriptor cannot see later changes to the local map.
        final FieldDescriptor first = new FieldDescriptor(
                Collections.unmodifiableMap(
                        new HashMap<>(annotationMap)), "logSource");

        LOG_SOURCE_KEY = first;

        final ProtoFieldTag protoField1 =
                new ProtoFieldTag(2);

        final HashMap annotationMap1 = new HashMap();

        annotationMap1.put(ProtoField.class, protoField1);

        final FieldDescriptor second = new FieldDescriptor(
                Collections.unmodifiableMap(
                        new HashMap<>(annotationMap1)), "logEventDropped");

        LOG_EVENT_DROPPED_KEY = second;
    }

    @Override
    public final void encode(final Object obj,
                             final Object objectEncoderContext)
            throws IOException {

        final NamedValues valuesHolder = (NamedValues) obj;

        final EncoderWriter ec = (EncoderWriter) objectEncoderContext;

        // Fields are written in tag order, the name first and then the values.
        ec.add(LOG_SOURCE_KEY,
                valuesHolder.name);

        ec.add(LOG_EVENT_DROPPED_KEY,
                valuesHolder.values);
    }
}
