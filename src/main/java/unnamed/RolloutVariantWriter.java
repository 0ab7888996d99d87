/*
 * Encoder that writes a rollout assignment as five named fields, in a fixed order: rollout id,
 * variant id, parameter key, parameter value and template version. One shared instance is exposed.
 * encode casts its arguments, so it needs a RolloutAssignmentValue and an EncoderWriter, or the
 * cast throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class RolloutVariantWriter implements Encoder2 {

  public static final RolloutVariantWriter INSTANCE = new RolloutVariantWriter();
  public static final FieldDescriptor rolloutIdKey = FieldDescriptor.of("rolloutId");
  public static final FieldDescriptor variantIdKey = FieldDescriptor.of("variantId");
  public static final FieldDescriptor parameterNameKey = FieldDescriptor.of("parameterKey");
  public static final FieldDescriptor parameterValueKey = FieldDescriptor.of("parameterValue");
  public static final FieldDescriptor templateVersionKey = FieldDescriptor.of("templateVersion");

  @Override
  public void encode(Object rolloutVariant, Object objectEncoderContext) throws IOException {
    RolloutAssignmentValue assignment = (RolloutAssignmentValue) rolloutVariant;
    EncoderWriter context = (EncoderWriter) objectEncoderContext;
    context.add(rolloutIdKey, assignment.rolloutId);
    context.add(variantIdKey, assignment.variantId);
    // The descriptor is named parameterNameKey in code, but the field is written under the name
    // "parameterKey".
    context.add(parameterNameKey, assignment.parameterKey);
    context.add(parameterValueKey, assignment.parameterValue);
    context.add(templateVersionKey, assignment.templateVersion);
  }
}
