/*
 * Handle over an Element2 whose toString puts "{Transient} : " before the value, for example
 * "{Transient} : 42".
 */
package unnamed;

public final class TransientValue extends BaseHandle {

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("{Transient} : ");
      builder.append(this.getValue());
      return builder.toString();
   }

   public TransientValue(Element2 element) {
      super(element);
   }
}
