package unnamed;

import java.io.IOException;

public final class RolloutVariantWriter implements Encoder2 {

  /**
   * Shared instance. encode keeps no state between calls.
   */
  public static final RolloutVariantWriter INSTANCE = new RolloutVariantWriter();
  public static final FieldKey rolloutIdKey = FieldKey.of("rolloutId");
  public static final FieldKey variantIdKey = FieldKey.of("variantId");
  /**
   * The encoded field name is "parameterKey", not the constant's name.
   */
  public static final FieldKey parameterNameKey = FieldKey.of("parameterKey");
  public static final FieldKey parameterValueKey = FieldKey.of("parameterValue");
  public static final FieldKey templateVersionKey = FieldKey.of("templateVersion");

  @Override
  public void encode(Object rolloutVariant, Object objectEncoderContext) throws IOException {
    RolloutVariant assignment = (RolloutVariant) rolloutVariant;
    EncoderContext context = (EncoderContext) objectEncoderContext;
    context.add(rolloutIdKey, assignment.rolloutId);
    context.add(variantIdKey, assignment.variantId);
    context.add(parameterNameKey, assignment.parameterKey);
    context.add(parameterValueKey, assignment.parameterValue);
    context.add(templateVersionKey, assignment.templateVersion);
  }
}
