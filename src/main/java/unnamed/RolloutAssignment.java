/*
 * Immutable value describing one rollout assignment through five fields, exposed through
 * TypeRegistryBase accessors. getLabel gives rolloutId, getTypeName gives variantId, getValue
 * gives parameterKey, getKey gives parameterValue and getTimestamp gives templateVersion. equals
 * compares all five fields and hashCode mixes the same five.
 */
package unnamed;

public final class RolloutAssignment extends TypeRegistryBase {
   public final String rolloutId;
   public final String variantId;
   public final String parameterKey;
   public final String parameterValue;
   public final long templateVersion;

   public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
      this.rolloutId = rolloutId;
      this.variantId = variantId;
      this.parameterKey = parameterKey;
      this.parameterValue = parameterValue;
      this.templateVersion = templateVersion;
   }

   @Override
   public final String getLabel() {
      return this.rolloutId;
   }

   @Override
   public final long getTimestamp() {
      return this.templateVersion;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof TypeRegistryBase) {
            RolloutAssignment other = (RolloutAssignment)((TypeRegistryBase)o);
            String otherRolloutId = other.rolloutId;
            // All four strings are compared with equals, so a null field in this instance would
            // throw.
            if (this.rolloutId.equals(otherRolloutId) && this.variantId.equals(other.variantId) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final String getTypeName() {
      return this.variantId;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in by multiplying by 1000003 and XOR-ing its hash; the long version
      // contributes its high half XOR-ed with its low half.
      int hash = 1;
      hash = hash * 1000003 ^ this.rolloutId.hashCode();
      hash = hash * 1000003 ^ this.variantId.hashCode();
      hash = hash * 1000003 ^ this.parameterKey.hashCode();
      hash = hash * 1000003 ^ this.parameterValue.hashCode();
      long version = this.templateVersion;
      return hash * 1000003 ^ (int)(version ^ version >>> 32);
   }

   @Override
   public final String getValue() {
      return this.parameterKey;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RolloutAssignment");
      builder.append("{");
      builder.append("rolloutId");
      builder.append("=");
      builder.append(this.rolloutId);
      builder.append(", ");
      builder.append("variantId");
      builder.append("=");
      builder.append(this.variantId);
      builder.append(", ");
      builder.append("parameterKey");
      builder.append("=");
      builder.append(this.parameterKey);
      builder.append(", ");
      builder.append("parameterValue");
      builder.append("=");
      builder.append(this.parameterValue);
      builder.append(", ");
      builder.append("templateVersion");
      builder.append("=");
      // Produces text such as RolloutAssignment{rolloutId=r, variantId=v, parameterKey=k,
      // parameterValue=p, templateVersion=3}.
      return Strings.appendLongAndString(this.templateVersion, "}", builder);
   }

   @Override
   public final String getKey() {
      return this.parameterValue;
   }
}
