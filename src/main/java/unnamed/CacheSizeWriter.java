/*
 * Encodes a LongRange as two tagged fields, writing startOffset as currentCacheSizeBytes with tag
 * 1 and endOffset as maxCacheSizeBytes with tag 2. Both descriptors and the shared INSTANCE are
 * built once in the static initializer, and each descriptor carries an unmodifiable map that ties
 * ProtoField to its ProtoFieldTag.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheSizeWriter implements Encoder2 {
    public static final FieldDescriptor CURRENT_SIZE_PROPERTY;
    public static final FieldDescriptor MAX_SIZE_PROPERTY;
    public static final CacheSizeWriter INSTANCE;

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        EncoderWriter encoderWriter = (EncoderWriter) writer;
        LongRange telemetryBreadcrumbs = (LongRange) obj;
        encoderWriter.add(CURRENT_SIZE_PROPERTY, telemetryBreadcrumbs.startOffset);
        encoderWriter.add(MAX_SIZE_PROPERTY, telemetryBreadcrumbs.endOffset);
    }

    static {
        ProtoFieldTag tag = new ProtoFieldTag(1);
        HashMap annotations = new HashMap();
        annotations.put(ProtoField.class, tag);
        // Copying into a new HashMap before wrapping it means the local annotations map and the
        // descriptor do not share a map object.
        CURRENT_SIZE_PROPERTY = new FieldDescriptor(Collections.unmodifiableMap(new HashMap(annotations)), "currentCacheSizeBytes");
        ProtoFieldTag tag2 = new ProtoFieldTag(2);
        HashMap annotations2 = new HashMap();
        annotations2.put(ProtoField.class, tag2);
        MAX_SIZE_PROPERTY = new FieldDescriptor(Collections.unmodifiableMap(new HashMap(annotations2)), "maxCacheSizeBytes");
        INSTANCE = new CacheSizeWriter();
    }
}
