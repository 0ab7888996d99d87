/*
 * Stateless encoder, shared through INSTANCE, that writes one field of a Trigger.
 */
package unnamed;

import java.io.IOException;

public final class TriggerWriter implements Encoder2 {

    public static final TriggerWriter INSTANCE = new TriggerWriter();
    public static final FieldDescriptor triggerKey = FieldDescriptor.of("trigger");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException on other types, and the trigger must also be a
        // ProfilingTrigger.
        Trigger trigger = (Trigger) obj;
        EncoderWriter encoderWriter = (EncoderWriter) obj2;
        // Writes the trigger's trigger field under the "trigger" key.
        encoderWriter.add(triggerKey, ((ProfilingTrigger) trigger).trigger);
    }
}
