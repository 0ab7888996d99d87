/*
 * A flow that decides how to wire its source to a collector at collect time. kind picks among
 * three kinds of observer, and transform is interpreted differently for each.
 */
package unnamed;

public final class TransformingFlow2 extends AbstractFlow {
   public final byte kind;
   public final Object source;
   public final Object transform;

   public TransformingFlow2(Object source, Object transform, byte kind) {
      this.kind = kind;
      this.source = source;
      this.transform = transform;
      super();
   }

   @Override
   public final void collect(ResultCallback10 collector) {
      Object source = this.source;
      Object transform = this.transform;
      // Kind 0 dispatches a filtering observer that uses transform as a predicate. Kind 1
      // subscribes an observer that receives this flow. Any other kind subscribes an observer that
      // uses transform as a BillingConnectionTask. If the casts do not match the kind, they fail
      // with ClassCastException.
      switch (this.kind) {
         case 0:
            ((KindDispatchStage)source).dispatch(new FilterObserver(collector, (ObjectPredicate)transform));
            return;
         case 1:
            ((AbstractFlow)source).subscribe(new CaseObserver(this, collector, (byte)29, false));
            return;
         default:
            ((AbstractFlow)source).subscribe(new MultiTypeObserver(collector, (BillingConnectionTask)transform, (byte)4));
            return;
      }
   }
}
