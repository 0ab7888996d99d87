package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Rollout assignment for a given rollout parameter key. */
public abstract class RolloutAssignments {

  /**
   * A {@code parameterValue} longer than this limit is truncated to the first N characters specified in this constant.
   */
  private static final int PARAMETER_VALUE_MAX_LENGTH = 256;

  /**
   * Converts this {@code RolloutAssignments} object to its corresponding {@code RolloutAssignment}.
   *
   * @return the newly created {@code RolloutAssignment}
   */
  public final RolloutAssignment toAssignment() {
    RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
    RolloutAssignmentValue value = (RolloutAssignmentValue) this;
    String variantId = value.variantId;
    if (variantId != null) {
      String rolloutId = value.rolloutId;
      if (rolloutId != null) {
        builder.key = new RolloutVariantKey(rolloutId, variantId);
        builder.setParameterKey(value.parameterKey);
        builder.parameterValue = value.parameterValue;
        builder.setTemplateVersion(value.templateVersion);
        return builder.build();
      }
      Failures.nullPointer("Null rolloutId");
      return null;
    }
    Failures.nullPointer("Null variantId");
    return null;
  }

  /**
   * Creates a new instance of {@code RolloutAssignmentValue}.
   *
   * @param rolloutId the {@code rolloutId} of the assignment
   * @param parameterKey the {@code parameterKey} of the assignment
   * @param parameterValue the {@code parameterValue} of the assignment
   * @param variantId the {@code variantId} of the assignment
   * @param templateVersion the {@code templateVersion} of the assignment
   * @return a newly created {@code RolloutAssignmentValue}
   */
  public static RolloutAssignmentValue create(
    final String rolloutId,
    final String parameterKey,
    final String parameterValue,
    final String variantId,
    final long templateVersion) {
    String updatedParameterValue =
      parameterValue.length() > PARAMETER_VALUE_MAX_LENGTH
        ? parameterValue.substring(0, PARAMETER_VALUE_MAX_LENGTH)
        : parameterValue;
    return new RolloutAssignmentValue(rolloutId, parameterKey, updatedParameterValue, variantId, templateVersion);
  }

  public static final FlexibleHolder PARSER;

  static {
    final TypeAdapterRegistry registry = new TypeAdapterRegistry();
    RolloutEncoder customRolloutAssignmentsAdapter = RolloutEncoder.INSTANCE;
    registry.register(RolloutAssignments.class, customRolloutAssignmentsAdapter);
    registry.register(RolloutAssignmentValue.class, customRolloutAssignmentsAdapter);
    PARSER = new FlexibleHolder(registry);
  }

  /**
   * Parses the given JSON string into a {@code RolloutAssignmentValue}.
   *
   * @param json the given JSON containing the rolloutId, variantId, parameterKey, parameterValue,
   *            templateVersion
   * @return a newly parsed {@code RolloutAssignmentValue}
   */
  public static RolloutAssignmentValue parseJson(final String json) throws JSONException {
    final JSONObject jsonObject = new JSONObject(json);
    return create(
      jsonObject.getString("rolloutId"),
      jsonObject.getString("parameterKey"),
      jsonObject.getString("parameterValue"),
      jsonObject.getString("variantId"),
      jsonObject.getLong("templateVersion"));
  }

}
