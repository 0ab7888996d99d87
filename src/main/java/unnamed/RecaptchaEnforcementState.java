/*
 * Value pair of a provider and an enforcement state, both possibly null, with equality, hashing
 * and a readable form over both strings.
 */
package unnamed;

public final class RecaptchaEnforcementState {
   public final String provider;
   public final String enforcementState;

   public RecaptchaEnforcementState(String provider, String enforcementState) {
      this.provider = provider;
      this.enforcementState = enforcementState;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof RecaptchaEnforcementState) {
         RecaptchaEnforcementState state = (RecaptchaEnforcementState) other;
         String otherProvider = state.provider;
         String provider = this.provider;
         // Null-aware string comparison: both null match; otherwise String.equals decides.
         if (provider == null ? otherProvider == null : provider.equals(otherProvider)) {
            String otherEnforcementState = state.enforcementState;
            String enforcementState = this.enforcementState;
            if (enforcementState == null ? otherEnforcementState == null : enforcementState.equals(otherEnforcementState)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      String provider = this.provider;
      // The provider hash (0 if null) is xored with 0xf4243 and multiplied by 1000003, then the
      // state hash is xored in, so equal fields give equal hashes. Example: both null gives
      // 0xf4243 * 1000003 in int arithmetic, with overflow wrapping.
      int hash = ((provider == null ? 0 : provider.hashCode()) ^ 0xf4243) * 1000003;
      String enforcementState = this.enforcementState;
      return hash ^ (enforcementState != null ? enforcementState.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Null fields are appended as the text null.
      StringBuilder builder = new StringBuilder();
      builder.append("RecaptchaEnforcementState{provider=");
      builder.append(this.provider);
      builder.append(", enforcementState=");
      builder.append(this.enforcementState);
      builder.append("}");
      return builder.toString();
   }
}
