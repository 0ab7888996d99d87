/*
 * Writes one rollout assignment to an EncoderWriter as five named fields: rollout id, parameter
 * key, parameter value, variant id and template version. The field descriptors are built once as
 * static keys, and a single shared instance does the encoding.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoder implements Encoder2 {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldDescriptor ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor PARAMETER_KEY_KEY = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE_KEY = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor VARIANT_ID_KEY = FieldDescriptor.of("variantId");
    public static final FieldDescriptor TEMPLATE_VERSION_KEY = FieldDescriptor.of("templateVersion");

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks: the first must be a RolloutAssignmentValue and
        // the second an EncoderWriter, or a ClassCastException is thrown. Fields are written in a
        // fixed order, with templateVersion going through addLong and the rest through add.
        RolloutAssignments rolloutAssignments = (RolloutAssignments) obj;
        EncoderWriter encoderWriter = (EncoderWriter) obj2;
        String string = ((RolloutAssignmentValue) rolloutAssignments).rolloutId;
        encoderWriter.add(ROLLOUT_ID_KEY, string);
        RolloutAssignmentValue value = (RolloutAssignmentValue) rolloutAssignments;
        String string2 = value.parameterKey;
        encoderWriter.add(PARAMETER_KEY_KEY, string2);
        encoderWriter.add(PARAMETER_VALUE_KEY, value.parameterValue);
        encoderWriter.add(VARIANT_ID_KEY, value.variantId);
        encoderWriter.addLong(TEMPLATE_VERSION_KEY, value.templateVersion);
    }
}
