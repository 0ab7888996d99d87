/*
 * An immutable pair of a batch id and a mutation record. Equality, hashing and toString all use
 * both fields, and createLogger just returns the mutation.
 */
package unnamed;

public final class Overlay extends ResultProvider {

  public final int largestBatchId;
  public final MutationRecord mutation;

  public Overlay(int largestBatchId, MutationRecord mutation) {
    this.largestBatchId = largestBatchId;
    this.mutation = mutation;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Overlay)) {
      return false;
    }
    Overlay that = (Overlay) (ResultProvider) o;
    return this.largestBatchId == that.largestBatchId && this.mutation.equals(that.mutation);
  }

  @Override
  public final int hashCode() {
    // Xor-then-multiply mixing over the same two fields that equals compares, so equal overlays
    // always get equal hashes.
    int h = 1000003;
    h ^= largestBatchId;
    h *= 1000003;
    h ^= mutation.hashCode();
    return h;
  }

  @Override
  public final MutationRecord createLogger() {
    return this.mutation;
  }

  @Override
  public final String toString() {
    return "Overlay{"
        + "largestBatchId=" + largestBatchId + ", "
        + "mutation=" + mutation
        + "}";
  }
}
