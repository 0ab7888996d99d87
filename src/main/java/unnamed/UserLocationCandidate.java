/*
 * Value object pairing a location with an elapsed-realtime timestamp in nanoseconds and an
 * accuracy, with equality, hashing and text over all three fields.
 */
package unnamed;

import android.location.Location;

public final class UserLocationCandidate {
  public final Object value;
  public final long elapsedRealtimeNanos;
  public final float accuracyMeters;

  public UserLocationCandidate(Location value, long elapsedRealtimeNanos, float accuracyMeters) {
    this.value = value;
    this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    this.accuracyMeters = accuracyMeters;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UserLocationCandidate)) {
      return false;
    }
    UserLocationCandidate candidate = (UserLocationCandidate) other;
    if (!ComposeParcelUtils.nullSafeEquals(value, candidate.value)) {
      return false;
    }
    if (elapsedRealtimeNanos != candidate.elapsedRealtimeNanos) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
    // in line with Float.hashCode.
    return Float.compare(accuracyMeters, candidate.accuracyMeters) == 0;
  }

  @Override
  public final int hashCode() {
    Object value = this.value;
    // The value's hash times 31, or 0 for null, is combined with the timestamp by
    // HashCodes.combineLong, and then the accuracy's hash is added.
    int combined = HashCodes.combineLong((value == null ? 0 : value.hashCode()) * 31, 31, elapsedRealtimeNanos);
    return Float.hashCode(accuracyMeters) + combined;
  }

  @Override
  public final String toString() {
    return "UserLocationCandidate(value=" + value + ", elapsedRealtimeNanos=" + elapsedRealtimeNanos
        + ", accuracyMeters=" + accuracyMeters + ")";
  }
}
