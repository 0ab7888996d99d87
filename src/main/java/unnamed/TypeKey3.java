/*
 * Immutable pair key whose two parts are both required. The first part is compared with equals and
 * the second by identity.
 */
package unnamed;

public final class TypeKey3 {
  public final ClientAdapter first;
  public final SortOrder4 second;

  /**
   * Either argument being null throws NullPointerException before any field is set.
   */
  public TypeKey3(ClientAdapter first, SortOrder4 second) {
    if (first == null) {
      throw new NullPointerException();
    } else if (second == null) {
      throw new NullPointerException();
    } else {
      this.first = first;
      this.second = second;
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TypeKey3)) {
      return false;
    } else {
      TypeKey3 that = (TypeKey3)other;
      if (!ComposeParcelUtils.nullSafeEquals(first, that.first)) {
        return false;
      } else {
        // Compared with ==, so only the same SortOrder4 instance matches.
        return second == that.second;
      }
    }
  }

  public int hashCode() {
    int firstHash = first.hashCode();
    // For example, hashes 2 and 5 give 2 * 31 + 5 = 67.
    return firstHash * 31 + second.hashCode();
  }

}
