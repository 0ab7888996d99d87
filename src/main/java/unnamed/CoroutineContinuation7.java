/*
 * Suspend state for PurchaseManager.processPurchases: it keeps the resume result, the label and
 * the locals saved between suspension points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CoroutineContinuation7 extends InterceptedContinuation2 {
   public Object result;
   public List L$0;
   public ArrayList L$1;
   public boolean Z$0;
   public int label;
   public final PurchaseManager this$0;

   public CoroutineContinuation7(PurchaseManager $super, InterceptedContinuation2 $completion) {
      super($completion);
      this.this$0 = $super;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks the label as a resumption, so processPurchases can tell this
      // call from a fresh one and reuse this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.processPurchases(null, null, false, this);
   }
}
