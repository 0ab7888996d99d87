/*
 * Function0 that defers building a primary or secondary result until it is invoked. Kind 0 calls
 * createPrimary and any other kind calls createSecondary, each with the same five stored
 * arguments. The output is wrapped by CollectionUtils.toResult.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
   public final DeferredOwner owner;
   public final AbstractRecord record;
   public final AbstractRouter router;
   public final int start;
   public final int limit;
   public final ClassProto2 proto;
   public final byte kind;

   public DeferredInvoker(DeferredOwner owner,
                          AbstractRecord record,
                          AbstractRouter router,
                          int start,
                          int limit,
                          ClassProto2 proto,
                          byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.record = record;
      this.router = router;
      this.start = start;
      this.limit = limit;
      this.proto = proto;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // owner.holder.delegate is read at call time, not at construction. By then it must be
            // a CollapseVisitor, or the cast throws ClassCastException.
            return CollectionUtils.toResult(
                   ((CollapseVisitor)this.owner.holder.delegate).formatter.createPrimary(this.record, this.router, this.start, this.limit, this.proto));
         default:
            return CollectionUtils.toResult(
                   ((CollapseVisitor)this.owner.holder.delegate).formatter.createSecondary(this.record, this.router, this.start, this.limit, this.proto));
      }
   }
}
