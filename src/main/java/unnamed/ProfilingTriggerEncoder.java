/*
 * Singleton encoder that writes the profilingTrigger of a ProfilingManagerInfo under the
 * "profilingTrigger" field descriptor.
 */
package unnamed;

import java.io.IOException;

public final class ProfilingTriggerEncoder implements Encoder2 {
    public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();
    public static final FieldDescriptor PROFILING_TRIGGER_KEY = FieldDescriptor.of("profilingTrigger");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a ProfilingManagerInfo and context an EncoderWriter; anything else throws
        // ClassCastException.
        EncodedObject encoded = (EncodedObject) value;
        EncoderWriter writer = (EncoderWriter) context;
        Trigger trigger = ((ProfilingManagerInfo) encoded).profilingTrigger;
        writer.add(PROFILING_TRIGGER_KEY, trigger);
    }
}
