/*
 * Holds a per-entry and a total byte limit, with two presets. A fixed entry count of 5000 is not
 * stored but is folded into hashCode and shown by toString.
 */
package unnamed;

public final class ArchiveLimits {
  /**
   * 256 MiB per entry and 1 GiB in total; 1,073,741,824 still fits below Integer.MAX_VALUE.
   */
  public static final ArchiveLimits LARGE = new ArchiveLimits(256 * 1024 * 1024, 1024 * 1024 * 1024);
  public static final ArchiveLimits SMALL = new ArchiveLimits(128 * 1024 * 1024, 512 * 1024 * 1024);

  public final int maximumEntryBytes;
  public final int maximumTotalBytes;

  public ArchiveLimits(long maximumEntryBytes, long maximumTotalBytes) {
    // The long arguments are narrowed by the cast, so only values that fit in an int keep their
    // meaning.
    this.maximumEntryBytes = (int) maximumEntryBytes;
    this.maximumTotalBytes = (int) maximumTotalBytes;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ArchiveLimits)) {
      return false;
    }
    ArchiveLimits otherArchiveLimits = (ArchiveLimits) other;
    return maximumEntryBytes == otherArchiveLimits.maximumEntryBytes
        && maximumTotalBytes == otherArchiveLimits.maximumTotalBytes;
  }

  @Override public final int hashCode() {
    // The constant 5000 enters the hash first, so two instances with equal limits hash alike, as
    // equals requires.
    int partial = HashUtils.combine(Integer.hashCode(5000) * 31, 31, maximumEntryBytes);
    return Long.hashCode(maximumTotalBytes) + partial;
  }

  @Override public final String toString() {
      String string = "ArchiveLimits(maximumEntryCount=";
      string += "5000";
      string += ", maximumEntryBytes=";
      string += maximumEntryBytes;
      string += ", maximumTotalBytes=";
      string += maximumTotalBytes;
      string += ")";
      return string;
  }
}
