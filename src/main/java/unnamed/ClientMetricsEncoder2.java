/*
 * Serializes a ModuleContext as four tagged fields through one shared, stateless encoder instance.
 * The static block builds one FieldDescriptor per field, each holding a map from ProtoField to a
 * ProtoFieldTag numbered 1 to 4. encode then hands each context value to the EncoderWriter under
 * its descriptor, in tag order.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ClientMetricsEncoder2 implements Encoder2 {
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final ClientMetricsEncoder2 INSTANCE;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        ClientMetricsEncoder2 clientMetricsEncoder2 = new ClientMetricsEncoder2();
        INSTANCE = clientMetricsEncoder2;
        ProtoFieldTag protoValueEncoder = new ProtoFieldTag(1);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(ProtoField.class, protoValueEncoder);
        // The tag map is copied and wrapped as unmodifiable, so the descriptor's properties cannot
        // change after construction.
        windowDescriptor = new FieldDescriptor(Collections.unmodifiableMap(new HashMap(hashMap2)), "window");
        ProtoFieldTag protoValueEncoder2 = new ProtoFieldTag(2);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(ProtoField.class, protoValueEncoder2);
        logSourceMetricsDescriptor = new FieldDescriptor(Collections.unmodifiableMap(new HashMap(hashMap3)), "logSourceMetrics");
        ProtoFieldTag protoValueEncoder3 = new ProtoFieldTag(3);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(ProtoField.class, protoValueEncoder3);
        globalMetricsDescriptor = new FieldDescriptor(Collections.unmodifiableMap(new HashMap(hashMap4)), "globalMetrics");
        ProtoFieldTag protoValueEncoder4 = new ProtoFieldTag(4);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(ProtoField.class, protoValueEncoder4);
        appNamespaceDescriptor = new FieldDescriptor(Collections.unmodifiableMap(new HashMap(hashMap5)), "appNamespace");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException unless the caller passes a ModuleContext and an
        // EncoderWriter.
        ModuleContext ov = (ModuleContext) obj;
        EncoderWriter io = (EncoderWriter) obj2;
        // The written names differ from the context's field names: header goes out as window,
        // items as logSourceMetrics, source as globalMetrics and name as appNamespace.
        io.add(windowDescriptor, ov.header);
        io.add(logSourceMetricsDescriptor, ov.items);
        io.add(globalMetricsDescriptor, ov.source);
        io.add(appNamespaceDescriptor, ov.name);
    }
}
