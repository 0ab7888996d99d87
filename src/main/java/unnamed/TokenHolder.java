/*
 * Holds a non-null string as its value; equality and hash code follow that string, and getValue
 * returns it unchanged.
 */
package unnamed;

public final class TokenHolder extends AbstractValueHolder
{
   public final String value;

   public TokenHolder(String value) {
      super();
      // getClass throws NullPointerException for a null value, so hashCode can dereference it
      // without a check.
      value.getClass();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TokenHolder)) {
         return false;
      } else {
         TokenHolder holder = (TokenHolder)other;
         if (!ComposeParcelUtils.nullSafeEquals(this.value, holder.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
