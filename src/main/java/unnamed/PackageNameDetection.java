/*
 * A value type that wraps a list of package names. Equality, hashing and the string form all
 * delegate to that list, so two instances match exactly when their lists are equal in content and
 * order.
 */
package unnamed;

import java.util.List;

public final class PackageNameDetection extends PackageNameDetectionBase {
   public final List packageNames;

   public PackageNameDetection(List packageNames) {
      this.packageNames = packageNames;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof PackageNameDetection) {
            PackageNameDetection detection = (PackageNameDetection)other;
            if (this.packageNames.equals(detection.packageNames)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the list's hash so that equal instances hash alike, as equals requires.
      return this.packageNames.hashCode();
   }

   @Override
   public final String toString() {
      return "PackageNameDetection(packageNames=" + this.packageNames + ")";
   }
}
