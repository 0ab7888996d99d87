/*
 * Encodes a LongPair as two protobuf fields: start as tag 1 "startMs" and end as tag 2 "endMs".
 * The static block builds both descriptors once, and encode writes them in that order to the
 * EncoderWriter passed in.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StartEndTimeCodec
        implements Encoder2
{
    private static final FieldDescriptor startMsField;
    private static final FieldDescriptor endMsField;
    public static final StartEndTimeCodec instance = new StartEndTimeCodec();

    @Override
    public final void encode(final Object obj, final Object dataEncoder) throws IOException
    {
        // Any other argument types end in ClassCastException before anything is written.
        final LongPair histogram = (LongPair) obj;
        final EncoderWriter encoder = (EncoderWriter) dataEncoder;

        encoder.add(startMsField, histogram.start);
        encoder.add(endMsField, histogram.end);
    }

    static
    {
        ProtoFieldTag pfTag = new ProtoFieldTag(1);
        final Map<Class<?>, Object> map =
                new HashMap<>();
        map.put(ProtoField.class, pfTag);

        // Each descriptor gets an unmodifiable copy of a one-entry map that holds its ProtoField
        // tag, so the temporary map cannot change it later.
        final Map<Class<?>, Object> map2 = Collections.unmodifiableMap(new HashMap<>(map));

        final FieldDescriptor fieldInfo =
                new FieldDescriptor(map2, "startMs");

        startMsField = fieldInfo;

        ProtoFieldTag pfTag2 = new ProtoFieldTag(2);
        final Map<Class<?>, Object> map3 =
                new HashMap<>();
        map3.put(ProtoField.class, pfTag2);

        final Map<Class<?>, Object> map4 = Collections.unmodifiableMap(new HashMap<>(map3));

        final FieldDescriptor fieldInfo2 =
                new FieldDescriptor(map4, "endMs");

        endMsField = fieldInfo2;
    }
}
