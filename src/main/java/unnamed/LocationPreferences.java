/*
 * Immutable value pair of two boolean settings, with field-by-field equality, a hash consistent
 * with it and a readable toString.
 */
package unnamed;

public final class LocationPreferences {
   public final boolean checkDeviceSettings;
   public final boolean useCustomLocationArrow;

   /**
    * The arguments map in order to checkDeviceSettings and useCustomLocationArrow.
    */
   public LocationPreferences(boolean defaultValue, boolean linkStatus) {
      super();
      this.checkDeviceSettings = defaultValue;
      this.useCustomLocationArrow = linkStatus;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationPreferences)) {
         return false;
      } else {
         LocationPreferences that = (LocationPreferences) other;
         if (this.checkDeviceSettings != that.checkDeviceSettings) {
            return false;
         } else {
            return this.useCustomLocationArrow == that.useCustomLocationArrow;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: (true, false) hashes to 1231 * 31 + 1237 = 39398, while (false, true) gives 1237
      // * 31 + 1231 = 39578, so swapped values hash differently.
      int result = Boolean.hashCode(this.checkDeviceSettings) * 31;
      return Boolean.hashCode(this.useCustomLocationArrow) + result;
   }

   @Override
   public final String toString() {
      return "LocationPreferences(checkDeviceSettings=" + this.checkDeviceSettings + ", useCustomLocationArrow=" + this.useCustomLocationArrow + ")";
   }
}
