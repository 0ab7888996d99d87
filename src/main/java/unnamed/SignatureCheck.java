/*
 * Value type pairing an enabled flag with HardcodedSignatures; the constructor's getClass call
 * throws NullPointerException on null signatures. equals needs the same flag and signatures that
 * ObjectEquality.areEqual accepts. hashCode mixes the flag with the signatures' own signatures
 * field, and toString prints both fields.
 */
package unnamed;

public final class SignatureCheck extends CacheUtils {
   public final boolean enabled;
   public final HardcodedSignatures hardcodedBase64EncodedSignatures;

   public SignatureCheck(boolean enabled, HardcodedSignatures hardcodedBase64EncodedSignatures) {
      super();
      hardcodedBase64EncodedSignatures.getClass();
      this.enabled = enabled;
      this.hardcodedBase64EncodedSignatures = hardcodedBase64EncodedSignatures;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SignatureCheck) {
            SignatureCheck other = (SignatureCheck)o;
            if (this.enabled != other.enabled || !ObjectEquality.areEqual(this.hardcodedBase64EncodedSignatures, other.hardcodedBase64EncodedSignatures)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so with enabled true the hash is
      // 1231 * 31 = 38161 plus the hash of that field.
      return Boolean.hashCode(this.enabled) * 31 + this.hardcodedBase64EncodedSignatures.signatures.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SignatureCheck(");
      builder.append("enabled=");
      builder.append(this.enabled);
      builder.append(", ");
      builder.append("hardcodedBase64EncodedSignatures=");
      builder.append(this.hardcodedBase64EncodedSignatures);
      builder.append(')');
      return builder.toString();
   }
}
