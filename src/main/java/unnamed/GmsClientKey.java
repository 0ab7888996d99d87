/*
 * Value key pairing a package name with an allowlisted flag. The fixed GMS package string takes
 * part in equals and hashCode but never varies, so equality rests on packageName and allowlisted
 * alone, and toString yields just the package name.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GmsClientKey {
   public final String packageName;
   public final boolean allowlisted;

   public GmsClientKey(String packageName, boolean allowlisted) {
      NullChecks.checkNotNull(packageName);
      this.packageName = packageName;
      NullChecks.checkNotNull("com.google.android.gms");
      this.allowlisted = allowlisted;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GmsClientKey)) {
         return false;
      } else {
         GmsClientKey that = (GmsClientKey)other;
         return Objects.equals(this.packageName, that.packageName) && Objects.equals("com.google.android.gms", "com.google.android.gms") && this.allowlisted == that.allowlisted;
      }
   }

   @Override
   public String toString() {
      String name = this.packageName;
      if (name == null) {
         Preconditions.throwNullPointer(null);
         throw null;
      }

      return name;
   }

   @Override
   public int hashCode() {
      // Hashes the same two fields that equals compares, mixed with constants, so equal keys hash
      // alike.
      return Arrays.hashCode(new Object[]{packageName, "com.google.android.gms", null, 4225, this.allowlisted, null});
   }

}
