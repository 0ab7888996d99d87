/*
 * Caches a draw result on its DrawCacheScope owner and replays it on every draw. The first handle
 * call after a reset runs a SwitchLambda under ArgChecks.observeReads. That run has to leave
 * owner.drawResult set, or the call fails with the "DrawResult not defined" error. Later calls
 * reuse that result until the next reset. reset runs on detach, on a density or layout direction
 * change, on onReady and when observed reads change, and it also invalidates drawing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CachedDrawNode extends BaseNode implements Sizeable, LayoutInfo, Listener5 {
   public final DrawCacheScope owner;
   public Function1 onDraw;
   public boolean drawn;

   public CachedDrawNode(DrawCacheScope owner, Function1 onDraw) {
      this.owner = owner;
      this.onDraw = onDraw;
      // Registers this node on the owner as its cacheParams, which links the scope back to the
      // node.
      this.owner.cacheParams = this;
   }

   @Override
   public void onAttach() {
   }

   @Override
   public void onDetach() {
      this.reset();
   }

   public final void reset() {
      this.drawn = false;
      this.owner.drawResult = null;
      DrawInvalidation.invalidateDraw(this);
   }

   @Override
   public void onDensityChanged() {
      this.reset();
   }

   @Override
   public void onLayoutDirectionChanged() {
      this.reset();
   }

   @Override
   public long getDurationMillis() {
      return BaseHost.toSize(NodeCoordinator.require(this, 4).size);
   }

   @Override
   public Density getWindowState() {
      return NodeUtils.requireLayoutNode(this).density;
   }

   @Override
   public LayoutDirection getLayoutDirection() {
      return NodeUtils.requireLayoutNode(this).layoutDirection;
   }

   @Override
   public void onReady() {
      this.reset();
   }

   @Override
   public void onObservedReadsChanged() {
      this.reset();
   }

   @Override
   public void handle(DrawContentScope scope) {
      if (!this.drawn) {
         // Cleared first so that a result left from an earlier pass cannot satisfy the null check
         // below.
         this.owner.drawResult = null;
         ArgChecks.observeReads(this, new SwitchLambda(this, this.owner, (byte) 5));
         if (this.owner.drawResult == null) {
            throw HashUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
         }

         this.drawn = true;
      }

      SuccessCallbackAdapter result = this.owner.drawResult;
      result.callback.invoke(scope);
   }
}
