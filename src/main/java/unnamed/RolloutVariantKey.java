/*
 * Value key of two strings, compared by content, hashed in a fixed multiply-and-xor order and
 * printed in a labeled form.
 */
package unnamed;

/**
 * Pairs a rollout id with a variant id.
 */
public final class RolloutVariantKey extends BaseKey {
  public final String rolloutId;
  public final String variantId;

  public RolloutVariantKey(String rolloutId, String variantId) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof BaseKey) {
      RolloutVariantKey other = (RolloutVariantKey) o;
      // Both ids must be non-null, since equals and hashCode call methods on them.
      return rolloutId.equals(other.rolloutId)
          && variantId.equals(other.variantId);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines as ((1000003 ^ rolloutId.hashCode()) * 1000003) ^ variantId.hashCode(), so swapping
    // the two ids generally changes the hash.
    int result = 1000003;
    result ^= rolloutId.hashCode();
    result *= 1000003;
    result ^= variantId.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Ids a and b print as RolloutVariant{rolloutId=a, variantId=b}.
    return new StringBuilder("RolloutVariant{")
        .append("rolloutId=").append(rolloutId)
        .append(", variantId=").append(variantId)
        .append("}")
        .toString();
  }
}
