/*
 * Value wrapper around one FilterAction. Equality compares that action by identity.
 */
package unnamed;

public final class OutputVector {
  public final FilterAction matchingDataset;

  public OutputVector(FilterAction matchingDataset) {
    this.matchingDataset = matchingDataset;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof OutputVector)) {
      return false;
    } else {
      OutputVector that = (OutputVector)other;
      // Uses == rather than equals, so two equal but distinct actions make unequal vectors.
      return matchingDataset == that.matchingDataset;
    }
  }

  public int hashCode() {
    // A null action hashes to 0. Identical actions share a hash, which keeps this consistent with
    // equals.
    return matchingDataset == null ? 0 : matchingDataset.hashCode();
  }

  public String toString() {
    return "OutputVector(matchingDataset=" + matchingDataset + ')';
  }
}
