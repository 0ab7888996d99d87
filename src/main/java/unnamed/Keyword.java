/*
 * KeywordMatch value type that wraps one int index. Equality, hashing and text all depend only on
 * that index.
 */
package unnamed;

public final class Keyword implements KeywordMatch {
   public final int idx;

   public Keyword(int idx) {
      this.idx = idx;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof Keyword && this.idx == ((Keyword)other).idx;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.idx);
   }

   @Override
   public final String toString() {
      return Strings.concatIntAndStrings(this.idx, "Keyword(colorIndex=", ")");
   }
}
