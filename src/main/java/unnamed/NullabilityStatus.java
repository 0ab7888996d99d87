/*
 * Value object holding a report level before an optional since-version and one after it; equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

public final class NullabilityStatus {

  /**
   * Mask 6 has bit 2 set, so the default's sinceVersion is 1.0.0, with STRICT on both sides.
   */
  public static final NullabilityStatus DEFAULT = new NullabilityStatus(ValidationMode.STRICT, 6);

  public final ValidationMode reportLevelBefore;

  public final ApiVersion sinceVersion;

  public final ValidationMode reportLevelAfter;

  public NullabilityStatus(ValidationMode reportLevel, int mask) {
    // Only bit 2 of mask is read: when set, sinceVersion is 1.0.0, otherwise null. The same level
    // goes into both the before and the after field.
    this(
        reportLevel,
        (mask & 2) != 0 ? new ApiVersion(1, 0, 0) : null,
        reportLevel);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NullabilityStatus)) return false;
    NullabilityStatus that = (NullabilityStatus) o;
    if (reportLevelBefore != that.reportLevelBefore) return false;
    if (!ComposeParcelUtils.nullSafeEquals(sinceVersion, that.sinceVersion)) return false;
    return reportLevelAfter == that.reportLevelAfter;
  }

  @Override
  public int hashCode() {
    int result = reportLevelBefore.hashCode();
    // A null sinceVersion contributes 0; otherwise its packed field is used.
    result = 31 * result + (sinceVersion == null ? 0 : sinceVersion.packed);
    result = 31 * result + reportLevelAfter.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "JavaNullabilityAnnotationsStatus(reportLevelBefore="
        + reportLevelBefore
        + ", sinceVersion="
        + sinceVersion
        + ", reportLevelAfter="
        + reportLevelAfter
        + ')';
  }

  public NullabilityStatus(final ValidationMode reportLevelBefore, final ApiVersion sinceVersion, final ValidationMode reportLevelAfter)
  {
    this.reportLevelBefore = reportLevelBefore;
    this.sinceVersion = sinceVersion;
    this.reportLevelAfter = reportLevelAfter;
  }
}
