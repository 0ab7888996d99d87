/*
 * Value object holding a device id, an OS name and a model name; equality, hashing and text output
 * are all built from these three strings.
 */
package unnamed;

public final class PurchaseVerificationMetadata {
   public final String deviceId;
   public final String osName;
   public final String modelName;

   public PurchaseVerificationMetadata(String deviceId, String osName, String modelName) {
      super();
      this.deviceId = deviceId;
      this.osName = osName;
      this.modelName = modelName;
   }

   public final String getDeviceId() {
      return this.deviceId;
   }

   public final String getOsName() {
      return this.osName;
   }

   public final String getModelName() {
      return this.modelName;
   }

   @Override
   public final int hashCode() {
      // Folds deviceId and osName through HashUtils.mix, then adds modelName's hash and multiplies
      // by 31 before the fixed offset.
      int partial = HashUtils.mix(this.deviceId.hashCode() * 31, 31, this.osName);
      return (this.modelName.hashCode() + partial) * 31 - 2063551207;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PurchaseVerificationMetadata)) {
         return false;
      } else {
         PurchaseVerificationMetadata that = (PurchaseVerificationMetadata)other;
         // Fields are compared in declaration order with String.equals, so a null field in this
         // object throws NullPointerException.
         if (!this.deviceId.equals(that.deviceId)) {
            return false;
         } else if (!this.osName.equals(that.osName)) {
            return false;
         } else {
            return this.modelName.equals(that.modelName);
         }
      }
   }

   @Override
   public final String toString() {
      // Produces the class name followed by each field label and its value, in declaration order.
      return StringConcat.finish(StringConcat.begin("PurchaseVerificationMetadata(deviceId=", this.deviceId, ", osName=", this.osName,
            ", modelName="), this.modelName, "");
   }
}
