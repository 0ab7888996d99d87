/*
 * Wraps one token string as a value object: two Tokens are equal when their strings are equal or
 * both null, the hash comes from the string alone, and toString names the class with the token
 * field.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class Token {
   public final String token;

   public Token(String token) {
      this.token = token;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Token)) {
         return false;
      } else {
         Token that = (Token)other;
         return Objects.equals(this.token, that.token);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.token});
   }

   @Override
   public final String toString() {
      ToStringHelper helper = ToStringHelper.describeClass(this);
      helper.add(this.token, "token");
      return helper.toString();
   }
}
