/*
 * Holds an immutable pair of strings that are compared by value, hashed from both parts, and
 * printed as the two strings joined with no separator.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringPair3 extends Flags {
   public final String first;
   public final String second;

   public StringPair3(@NotNull String first, @NotNull String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof StringPair3) {
            StringPair3 pair = (StringPair3)other;
            if (ComposeParcelUtils.nullSafeEquals(this.first, pair.first)) {
               if (ComposeParcelUtils.nullSafeEquals(this.second, pair.second)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // The 31 multiplier makes order matter, so ("a","b") and ("b","a") usually hash differently.
      // Unlike equals, this calls hashCode on both fields directly.
      return this.first.hashCode() * 31 + this.second.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      // With no separator, ("ab","c") and ("a","bc") both print as abc even though equals reports
      // them as different.
      return this.first + this.second;
   }
}
