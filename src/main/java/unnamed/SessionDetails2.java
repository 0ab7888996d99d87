/*
 * Serializable value holding a session's id, first session id, index and start timestamp in
 * microseconds. One constructor serves deserialization and checks the seen mask; the other builds
 * from plain values. Equality, hashCode and toString all use these four fields.
 */
package unnamed;

@Serializable2
public final class SessionDetails2 {
   public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
   public final int sessionIndex;
   public final long sessionStartTimestampUs;
   public final String sessionId;
   public final String firstSessionId;

   public SessionDetails2(int seen, int sessionIndex, long sessionStartTimestampUs, String sessionId, String firstSessionId) {
      // The low four bits of seen mark the four fields, and all must be set. For example, seen 7
      // fails because bit 8 is missing, and the error reports against the serializer's descriptor.
      if (15 != (seen & 0xf)) {
         SerializationErrors.throwMissingFields(seen, 15, SessionDetailsSerializer.INSTANCE.getEvents());
         throw null;
      } else {
         this.sessionId = sessionId;
         this.firstSessionId = firstSessionId;
         this.sessionIndex = sessionIndex;
         this.sessionStartTimestampUs = sessionStartTimestampUs;
      }
   }

   public SessionDetails2(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
      this.sessionId = sessionId;
      this.firstSessionId = firstSessionId;
      this.sessionIndex = sessionIndex;
      this.sessionStartTimestampUs = sessionStartTimestampUs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionDetails2)) {
         return false;
      } else {
         SessionDetails2 details = (SessionDetails2) other;
         // The strings are compared with Equality.areEqual and the numbers directly.
         if (!Equality.areEqual(this.sessionId, details.sessionId)) {
            return false;
         } else if (!Equality.areEqual(this.firstSessionId, details.firstSessionId)) {
            return false;
         } else if (this.sessionIndex != details.sessionIndex) {
            return false;
         } else {
            return this.sessionStartTimestampUs == details.sessionStartTimestampUs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built in steps with multiplier 31: sessionId, then firstSessionId, then the
      // index, and finally the timestamp's hash is added.
      int combined = CommonUtils3.hashStringCombine(this.sessionId.hashCode() * 31, 31, this.firstSessionId);
      int withIndex = Strings.hashIntCombine(this.sessionIndex, combined, 31);
      return Long.hashCode(this.sessionStartTimestampUs) + withIndex;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SessionDetails(sessionId=");
      builder.append(this.sessionId);
      builder.append(", firstSessionId=");
      builder.append(this.firstSessionId);
      builder.append(", sessionIndex=");
      builder.append(this.sessionIndex);
      builder.append(", sessionStartTimestampUs=");
      builder.append(this.sessionStartTimestampUs);
      builder.append(')');
      return builder.toString();
   }
}
