/*
 * Gives a ParametersBuilder value semantics. All three fields are read through casts: keyBytes as
 * a String, shown as typeUrl; idRequirement as a ByteString2; and params as an OutputPrefixType.
 * An entry holding other types there fails with a ClassCastException.
 */
package unnamed;

import java.util.Objects;

/** Compares and hashes by the wrapped entry's type URL, value and output prefix type. */
public final class KeyTemplateWrapper extends BaseEntry {
  public final ParametersBuilder entry;

  public KeyTemplateWrapper(ParametersBuilder entry) {
    this.entry = entry;
  }

  @Override
  public final boolean hasNonRawOutputPrefix() {
    // True for every output prefix type except raw.
    return !((OutputPrefixType) entry.params).equals(OutputPrefixType.raw);
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof KeyTemplateWrapper) {
      ParametersBuilder that = ((KeyTemplateWrapper) object).entry;
      return ((OutputPrefixType) this.entry.params)
              .equals((OutputPrefixType) that.params)
          && ((String) this.entry.keyBytes).equals((String) that.keyBytes)
          && ((ByteString2) this.entry.idRequirement)
              .equals((ByteString2) that.idRequirement);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal wrappers always get equal hash
    // codes.
    return Objects.hash((String) entry.keyBytes, (ByteString2) entry.idRequirement, (OutputPrefixType) entry.params);
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append('(');
    // idRequirement takes part in equality but is left out of this text form.
    stringBuilder.append("typeUrl=").append((String) entry.keyBytes);
    stringBuilder.append(", outputPrefixType=").append((OutputPrefixType) entry.params);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
