/*
 * Compares two ExpressionNodes. Two nulls give EQUAL, while one null or differing type orders give
 * TYPE_MISMATCH. Otherwise the sign from compareSameType selects LESS_THAN, GREATER_THAN or EQUAL;
 * for example, -3 gives LESS_THAN.
 */
package unnamed;

public abstract class ValueComparator {
   public static final MultiCaseFunction2 comparator;

   public static ComparisonResult compare(ExpressionNode left, ExpressionNode right) {
      ComparisonResult equal = ComparisonResult.EQUAL;
      if (left == null && right == null) {
         return equal;
      }
      ComparisonResult mismatch = ComparisonResult.TYPE_MISMATCH;
      if (left != null && right != null) {
         int typeOrder = NameUtil.typeOrder(left);
         if (typeOrder != NameUtil.typeOrder(right)) {
            return mismatch;
         }
         int result = NameUtil.compareSameType(typeOrder, left, right);
         if (result < 0) {
            return ComparisonResult.LESS_THAN;
         }
         if (result > 0) {
            return ComparisonResult.GREATER_THAN;
         }
         return equal;
      }
      return mismatch;
   }

   static {
      // Function reference to NameUtil.compare, which maps two values to an int.
      comparator = new MultiCaseFunction2(2, NameUtil.INSTANCE, NameUtil.class, "compare", "compare(Lcom/google/firestore/v1/Value;Lcom/google/firestore/v1/Value;)I", 0, (byte)13);
   }
}
