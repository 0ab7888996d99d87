/*
 * Filter rule tested against the document field at the rule's path, with mode choosing how that
 * field and the rule's value are compared.
 */
package unnamed;

import java.util.Iterator;

public final class TypeMatcher extends ValidationRule {
   public final byte mode;

   public TypeMatcher(FieldPath fieldPath, ValidationOperator filter, ExpressionNode node, byte mode) {
      super(fieldPath, filter, node);
      this.mode = mode;
   }

   @Override
   public final boolean matches(Document document) {
      switch (this.mode) {
         case 0:
            // Mode 0 is true when the field is an array that shares at least one element with the
            // rule's array: [1, 2] against [2, 5] matches.
            ExpressionNode arrayField = document.value.getField(this.path);
            if (NameUtil.isArrayNode(arrayField)) {
               Iterator iterator = arrayField.getArrayValue().getValues().iterator();

               while (iterator.hasNext()) {
                  if (NameUtil.containsNode(this.value.getArrayValue(), (ExpressionNode)iterator.next())) {
                     return true;
                  }
               }
            }

            return false;
         case 1:
            ExpressionNode field = document.value.getField(this.path);
            return !NameUtil.isArrayNode(field) ? false : NameUtil.containsNode(field.getArrayValue(), this.value);
         default:
            // Other modes fail at once when the rule's array holds NameUtil.ANY; otherwise they
            // need a present, non-leaf field that is absent from that array.
            if (!NameUtil.containsNode(this.value.getArrayValue(), NameUtil.ANY)) {
               ExpressionNode value = document.value.getField(this.path);
               if (value != null && !value.isLeaf() && !NameUtil.containsNode(this.value.getArrayValue(), value)) {
                  return true;
               }
            }

            return false;
      }
   }
}
