/*
 * Encodes a RolloutAssignment as four named fields through an EncoderWriter. One shared encoder
 * instance and the field descriptors are created once at class load.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements Encoder2 {
    public static final RolloutAssignmentEncoder INSTANCE;
    public static final FieldDescriptor PARAMETER_KEY;
    public static final FieldDescriptor PARAMETER_VALUE;
    public static final FieldDescriptor ROLLOUT_VARIANT;
    public static final FieldDescriptor TEMPLATE_VERSION;
    
    static {
        INSTANCE = new RolloutAssignmentEncoder();
        ROLLOUT_VARIANT = FieldDescriptor.of("rolloutVariant");
        PARAMETER_KEY = FieldDescriptor.of("parameterKey");
        PARAMETER_VALUE = FieldDescriptor.of("parameterValue");
        TEMPLATE_VERSION = FieldDescriptor.of("templateVersion");
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The first argument must be a RolloutAssignment and the second an EncoderWriter; other
        // types fail the casts.
        final RolloutAssignment rolloutAssignmentImpl = (RolloutAssignment)((TypeRegistryBase)o);
        final EncoderWriter encoderWriter = (EncoderWriter)o2;
        // Fields are written in a fixed order, and the assignment's rolloutId is written under the
        // name rolloutVariant.
        encoderWriter.add(RolloutAssignmentEncoder.ROLLOUT_VARIANT, rolloutAssignmentImpl.rolloutId);
        encoderWriter.add(RolloutAssignmentEncoder.PARAMETER_KEY, rolloutAssignmentImpl.parameterKey);
        encoderWriter.add(RolloutAssignmentEncoder.PARAMETER_VALUE, rolloutAssignmentImpl.parameterValue);
        encoderWriter.add(RolloutAssignmentEncoder.TEMPLATE_VERSION, rolloutAssignmentImpl.templateVersion);
    }
}
