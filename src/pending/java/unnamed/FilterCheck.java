package unnamed;

public final class FilterCheck extends ValidationRule {
   @Override
   public final boolean matches(Document document) {
      boolean matched = false;
      ExpressionNode fieldValue = document.value.get(this.field);
      boolean result = matched;
      if (fieldValue != null) {
         result = matched;
         if (NameUtil.contains(this.value.arrayValue(), fieldValue)) {
            result = true;
         }
      }

      return result;
   }

   public FilterCheck(FieldPath path, FilterOperator operator, ExpressionNode value) {
      super(path, operator, value);
   }
}
