/*
 * Singleton encoder that writes a StateHolder10's state as the field "storageMetrics", whose
 * descriptor carries a ProtoFieldTag of 1 under the ProtoField key.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Encoder2 {
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR;

    static {
        final StorageMetricsEncoder obj = new StorageMetricsEncoder();
        INSTANCE = obj;

        ProtoFieldTag tag = new ProtoFieldTag(1);
        HashMap annotations = new HashMap();
        annotations.put(ProtoField.class, tag);
        // The annotation map is copied and wrapped unmodifiable, so the descriptor's annotations
        // cannot change later.
        FieldDescriptor fieldDescriptor = new FieldDescriptor(
            Collections.unmodifiableMap(new HashMap(annotations)), "storageMetrics");

        STORAGE_METRICS_DESCRIPTOR = fieldDescriptor;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so other types throw ClassCastException.
        StateHolder10 holder = (StateHolder10) obj;
        ((EncoderWriter) obj2).add(STORAGE_METRICS_DESCRIPTOR, holder.state);
    }
}
