/*
 * Matches list item nodes by their text, either as a substring after both sides are normalized or
 * by regex, and prints itself as a :contains(...) or :matches(...) selector.
 */
package unnamed;

/**
 * Kind 0 holds a normalized search String and checks containment; kind 1 holds a compiled re2j Pattern.
 */
public final class ContainsOrMatchesEvaluator extends AccessItemMatcher {
   public final byte kind;
   public final Object selector;

   public ContainsOrMatchesEvaluator(String searchText) {
      super();
      this.kind = (byte) 0;
      // The search text goes through appendNormalized and then AtomicHelper.normalize. checkAccess
      // applies the same normalize to node text, so both sides are compared in one form.
      StringBuilder builder = TextUtils3.obtainBuilder();
      TextUtils3.appendNormalized(searchText, builder, false);
      String normalSearch = TextUtils3.toStringAndRecycle(builder);
      this.selector = AtomicHelper.normalize(normalSearch);
   }

   @Override
   public int getPriority() {
      switch (this.kind) {
         case 0:
            // Substring checks report priority 6 and regex checks report 8.
            return 6;
         default:
            return 8;
      }
   }

   @Override
   public boolean checkAccess(ListItemNode node) {
      switch (this.kind) {
         case 0:
            return AtomicHelper.normalize(node.getText()).contains((String) this.selector);
         default:
            // find() accepts a match anywhere in the text, not only one that spans the whole text.
            return ((com.google.re2j.Pattern) this.selector).matcher(node.getText()).find();
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return HashUtils.concat(":contains(", (String) this.selector, ")");
         default:
            return String.format(":matches(%s)", (com.google.re2j.Pattern) this.selector);
      }
   }

   public ContainsOrMatchesEvaluator(com.google.re2j.Pattern regex) {
      super();
      this.kind = (byte) 1;
      this.selector = regex;
   }
}
