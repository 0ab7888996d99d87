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
    // Any prefix type other than raw counts as non-raw.
    return !((PrefixKind) entry.outputPrefixType).equals(PrefixKind.raw);
  }

  @Override
  public final boolean equals(Object object) {
    // Anything that is not a wrapper, null included, is unequal.
    if (object instanceof KeyTemplateWrapper) {
      ParametersBuilder that = ((KeyTemplateWrapper) object).entry;
      return ((PrefixKind) this.entry.outputPrefixType)
              .equals((PrefixKind) that.outputPrefixType)
          && ((String) this.entry.typeUrl).equals((String) that.typeUrl)
          && ((KeyBytes) this.entry.value)
              .equals((KeyBytes) that.value);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same three fields as equals, so equal wrappers hash alike.
    return Objects.hash((String) entry.typeUrl, (KeyBytes) entry.value, (PrefixKind) entry.outputPrefixType);
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append('(');
    stringBuilder.append("typeUrl=").append((String) entry.typeUrl);
    stringBuilder.append(", outputPrefixType=").append((PrefixKind) entry.outputPrefixType);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
