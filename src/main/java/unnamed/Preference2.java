/*
 * Value object that pairs a string key with a Long value, compared by both.
 */
package unnamed;

public final class Preference2 {
   public final String key;
   public final Long value;

   public Preference2(String key, Long value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Preference2) {
            Preference2 preference = (Preference2) other;
            // Both fields are dereferenced, so key and value must be non-null for equals and
            // hashCode to work.
            if (!this.key.equals(preference.key) || !this.value.equals(preference.value)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key.hashCode();
      // The hash is 31 * key hash + value hash, which matches equals.
      return keyHash * 31 + this.value.hashCode();
   }

   @Override
   public final String toString() {
      String key = this.key;
      Long value = this.value;
      // Produces text such as Preference(key=k, value=5).
      StringBuilder builder = new StringBuilder("Preference(key=");
      builder.append(key);
      builder.append(", value=");
      builder.append(value);
      builder.append(')');
      return builder.toString();
   }
}
