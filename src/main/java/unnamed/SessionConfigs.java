/*
 * Serializable record of session settings: whether sessions are enabled, a sampling rate, a
 * session timeout, a cache duration and the cache update time, all as nullable boxed values. The
 * mask constructor serves deserialization and rejects input that lacks any property, while the
 * plain constructor builds an instance directly. equals, hashCode and toString cover all five
 * fields.
 */
package unnamed;

@Serializable2
public final class SessionConfigs {
   public static final SessionConfigsCompanion Companion = new SessionConfigsCompanion();
   public final Boolean sessionsEnabled;
   public final Double sessionSamplingRate;
   public final Integer sessionTimeoutSeconds;
   public final Integer cacheDurationSeconds;
   public final Long cacheUpdatedTimeSeconds;

   public SessionConfigs(int seenMask, Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
      // All five properties must have been read.
      if (31 != (seenMask & 0x1f)) {
         // Example: a seenMask of 15 leaves bit 4, the fifth property, unset, so 15 != 31 and the
         // missing fields are reported; bits above the low five are dropped by the 0x1f mask.
         SerializationErrors.throwMissingFields(seenMask, 31, SessionConfigsSerializer.INSTANCE.descriptor());
         // Stops this branch so construction never continues past a missing-field report.
         throw null;
      }
      this.sessionsEnabled = sessionsEnabled;
      this.sessionSamplingRate = sessionSamplingRate;
      this.sessionTimeoutSeconds = sessionTimeoutSeconds;
      this.cacheDurationSeconds = cacheDurationSeconds;
      this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
   }

   @Override
   public final String toString() {
      return "SessionConfigs(sessionsEnabled=" + this.sessionsEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds + ", cacheDurationSeconds=" + this.cacheDurationSeconds + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31 and counts null as 0, so an
      // instance with every field null hashes to 0.
      int result = this.sessionsEnabled == null ? 0 : this.sessionsEnabled.hashCode();
      result = result * 31 + (this.sessionSamplingRate == null ? 0 : this.sessionSamplingRate.hashCode());
      result = result * 31 + (this.sessionTimeoutSeconds == null ? 0 : this.sessionTimeoutSeconds.hashCode());
      result = result * 31 + (this.cacheDurationSeconds == null ? 0 : this.cacheDurationSeconds.hashCode());
      result = result * 31 + (this.cacheUpdatedTimeSeconds == null ? 0 : this.cacheUpdatedTimeSeconds.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise each of the five field pairs must pass
      // EqualityHelper.nullSafeEquals.
      if (this != other) {
         if (other instanceof SessionConfigs) {
            SessionConfigs that = (SessionConfigs)other;
            if (EqualityHelper.nullSafeEquals(this.sessionsEnabled, that.sessionsEnabled) && EqualityHelper.nullSafeEquals(this.sessionSamplingRate, that.sessionSamplingRate) && EqualityHelper.nullSafeEquals(this.sessionTimeoutSeconds, that.sessionTimeoutSeconds) && EqualityHelper.nullSafeEquals(this.cacheDurationSeconds, that.cacheDurationSeconds) && EqualityHelper.nullSafeEquals(this.cacheUpdatedTimeSeconds, that.cacheUpdatedTimeSeconds)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   /**
    * Direct constructor with no mask, so no presence check runs and any field may be null.
    */
   public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
      this.sessionsEnabled = sessionsEnabled;
      this.sessionSamplingRate = sessionSamplingRate;
      this.sessionTimeoutSeconds = sessionTimeoutSeconds;
      this.cacheDurationSeconds = cacheDurationSeconds;
      this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
   }
}
