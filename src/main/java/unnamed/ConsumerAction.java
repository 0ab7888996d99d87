/*
 * Function1 that holds a method descriptor and a parameter list. Each constructor sets only kind,
 * to 0 or 1, and drops its other extra arguments. invoke behaves the same for either kind.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConsumerAction implements Function1 {
   public final MethodDescriptor descriptor;
   public final List params;
   public final byte kind;

   public ConsumerAction( Annotations2 annotations,
                  MethodDescriptor descriptor,
                  List params,
                  boolean pairSemantics) {
      super();
      this.kind = (byte)0;
      this.descriptor = descriptor;
      this.params = params;
   }

   public ConsumerAction(
      SelectorIndex nameResolver,
      Annotations2 annotations,
      MethodDescriptor descriptor,
      List params,
      boolean hidden) {
      super();
      this.kind = (byte)1;
      this.descriptor = descriptor;
      this.params = params;
   }

   @Override
   public final Object invoke(Object v) {
      switch (this.kind) {
         case 0:
            // getClass throws NullPointerException for a null argument. The visibility read is
            // discarded, and invoke always returns null.
            v.getClass();
            this.descriptor.getVisibility();
            break;
         default:
            v.getClass();
            this.descriptor.getVisibility();
      }
      return null;
   }
}
