/*
 * Immutable key pairing a document path with a read time split into seconds and nanoseconds.
 * equals and hashCode both use all three fields, so keys behave consistently in hash-based sets
 * and maps, and toString prints them with a DocumentTypeBackfiller.BackfillKey prefix.
 */
package unnamed;

import java.util.Objects;

public final class BackfillKey {
  public final String path;
  public final int readTimeSeconds;
  public final int readTimeNanos;

  public BackfillKey(String path, int readTimeSeconds, int readTimeNanos) {
    this.path = path;
    this.readTimeSeconds = readTimeSeconds;
    this.readTimeNanos = readTimeNanos;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BackfillKey)) return false;
    final BackfillKey other = (BackfillKey) o;
    // The path is compared with Objects.equals, so two null paths count as equal.
    return  this.readTimeSeconds== other.readTimeSeconds
        && this.readTimeNanos == other.readTimeNanos
        && Objects.equals(this.path, other.path);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.path, this.readTimeSeconds, this.readTimeNanos);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("DocumentTypeBackfiller.BackfillKey(path=").append(this.path)
        .append(", readTimeSeconds=").append(this.readTimeSeconds).append(", readTimeNanos=");
    return StringBuilderUtils.appendAndBuild(this.readTimeNanos, ")", builder);
  }
}
