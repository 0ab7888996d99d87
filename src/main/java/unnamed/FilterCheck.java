/*
 * Rule that matches a document when the field at path exists and its value is among the elements
 * of the rule's array value.
 */
package unnamed;

public final class FilterCheck extends ValidationRule {
   @Override
   public final boolean matches(Document document) {
      boolean matched = false;
      ExpressionNode fieldValue = document.value.getField(this.path);
      boolean result = matched;
      // A missing field never matches, whatever the array holds.
      if (fieldValue != null) {
         result = matched;
         if (NameUtil.contains(this.value.arrayValue(), fieldValue)) {
            result = true;
         }
      }

      return result;
   }

   public FilterCheck(FieldPath path, ValidationOperator operator, ExpressionNode value) {
      super(path, operator, value);
   }
}
