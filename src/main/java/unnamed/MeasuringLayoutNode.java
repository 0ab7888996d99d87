/*
 * Wraps a child coordinator and hands measuring to an IntrinsicMeasureBlock policy. Each intrinsic
 * query and remeasure passes this node and its child to the policy. remeasure stores the policy's
 * result and then calls onMeasured. Alignment lines come from the delegate's cached values once
 * measureCache exists. Drawing goes to the child first and then may outline this node's bounds.
 * Both placement overrides call placeAt and then onAfterPlaceAt.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasuringLayoutNode extends LayoutNode5 {

  /**
   * Shared stroke paint for the debug outline drawn in draw, set up once in the static block
   * below.
   */
  public static final PaintWrapper layoutBoundsPaint;

  public IntrinsicMeasureBlock measurePolicy;

  /**
   * Delegate returned by getDelegate; it stays null until the constructor or ensureDelegate
   * creates it.
   */
  public DelegatingNode measureCache;

  static {
    PaintWrapper paint = LayoutDrawUtils.createPaintHolder();
    int baseColor = Color2.STABLE;
    paint.setColor(Color2.BLUE);
    paint.setStrokeWidth(1f);
    paint.setStyle(1);
    layoutBoundsPaint = paint;
  }

  public MeasuringLayoutNode(
      DensityHolder content, IntrinsicMeasureBlock measurePolicy) {
    super(content);
    this.measurePolicy = measurePolicy;
    // A cache is made up front only when the content is under a lookahead scope. Otherwise
    // createCacheIfNeeded makes it later.
    this.measureCache = content.lookaheadScope != null ? new DelegatingNode(this) : null;
    // A policy whose node kindSet has bit 0x200 set makes construction fail through
    // throwClassCast.
    if ((((ModifierNode) measurePolicy).node.kindSet & 0x200) != 0) {
      DispatchHelper.throwClassCast();
      throw null;
    }
  }

  @Override
  public final ModifierNode getNodeState() {
    return ((ModifierNode) this.measurePolicy).node;
  }

  /**
   * A different policy that has bit 0x200 set goes to throwClassCast and is not stored. A policy
   * equal to the current one is stored even if the bit is set.
   */
  public final void setMeasurePolicy(IntrinsicMeasureBlock value) {
    if (!value.equals(this.measurePolicy)
        && (((ModifierNode) value).node.kindSet & 0x200) != 0) {
      DispatchHelper.throwClassCast();
      return;
    }
    this.measurePolicy = value;
  }

  @Override
  public final LayoutNodeBase getDelegate() {
    return this.measureCache;
  }

  @Override
  public final void ensureDelegate() {
    // Creates the delegate only once, so repeated calls keep the same instance and its cached
    // values.
    if (this.measureCache == null) {
      this.measureCache = new DelegatingNode(this);
    }
  }

  @Override
  public final int getMinIntrinsicHeight(int availableHeight) {
      return this.measurePolicy.minIntrinsicHeight(
        this, this.child, availableHeight);
  }

  @Override
  public final int getMinIntrinsicWidth(int availableHeight) {
      return this.measurePolicy.minIntrinsicWidth(
        this, this.child, availableHeight);
  }

  @Override
  public final int getMaxIntrinsicHeight(int availableHeight) {
      return this.measurePolicy.maxIntrinsicHeight(this, this.child, availableHeight);
  }

  @Override
  public final int getMaxIntrinsicWidth(int availableHeight) {
      return this.measurePolicy.maxIntrinsicWidth(this, this.child, availableHeight);
  }

  @Override
  public final int measure(StyleKey alignmentLine) {
      // With a delegate, the line is looked up in its scopeHolder and Integer.MIN_VALUE is
      // returned when absent. Without one, BaseHost computes it.
      LayoutNodeBase cache = this.getDelegate();
    if (cache != null) {
        Factory2 lines = cache.scopeHolder;
      int index = lines.indexOf(alignmentLine);
      if (index >= 0) {
        return lines.values[index];
      }
      return Integer.MIN_VALUE;
    }
      return BaseHost.getAlignmentLine(this, alignmentLine);
  }

  @Override
  public final void hitTestChildren(
      RecordFilter filter, long position, HitTestResult hitTestResult, int hitDepth, boolean isInLayer) {
    // The layout node's own nodes were hit by dispatchHitTest; its children are tested further in.
    this.child.hitTestChildren(
        filter, this.child.adjustPosition(position), hitTestResult, hitDepth, isInLayer);
  }

  @Override
  public final void draw(AutoSizeCallbacks canvas, ClipRegion layer) {
      this.child.draw(canvas, layer);
    // The outline is drawn only when the child differs from this node in size or sits away from
    // the origin, since it would otherwise match the child's bounds.
    if (((DebugOverlayView) NodeUtils.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
        LayoutNode5 coordinator = this.child;
      if (coordinator != null
          && (!PackedSize2.sameValue(this.packedSize, coordinator.packedSize)
              || !PackedOffset.equalsPacked(coordinator.position, 0L))) {

        // Width is in the high 32 bits and height in the low 32 bits. The half-pixel inset keeps
        // the 1-pixel stroke inside the bounds: a 100x40 size gives a rectangle from 0.5,0.5 to
        // 99.5,39.5.
        long packedSize = this.packedSize;
        canvas.onBounds(
            0.5f,
            0.5f,
            ((int) (packedSize >> 32)) - 0.5f,
            ((int) (packedSize & 0xFFFFFFFFL)) - 0.5f,
            layoutBoundsPaint);
      }
    }
  }

    public final void onAfterPlaceAt() {
    // Skipped while placing shallowly; onPlaced is not called then either.
    if (this.shallowPlacing) {
      return;
    }
      this.onPlaced();
      LayoutNode5 coordinator = this.child;
    // Lends the child this node's placingForAlignment flag only while the measure result is
    // cleared, then restores the child's own value.
    boolean wasMeasuring = coordinator.placingForAlignment;
    coordinator.placingForAlignment = this.placingForAlignment;
    this.getMeasureResult().clear();
      coordinator.placingForAlignment = wasMeasuring;
  }

  @Override
  public final AbstractPackedLayout remeasure(long constraints) {
    // Constraints are recorded before the policy runs, and onMeasured runs only after the new
    // result is stored.
    setConstraints(constraints);
    this.setMeasureResult(this.measurePolicy.measure(this, this.child, constraints));
    this.onMeasured();
    return this;
  }

  @Override
  public final void animateTo(
      long packedPosition, float zIndex, ClipRegion graphicsLayer) {
    // Placement happens first, so onAfterPlaceAt sees the new position.
    this.placeAt(packedPosition, zIndex, /* block= */ null, graphicsLayer);
    this.onAfterPlaceAt();
  }

  @Override
  public final void placeWithLayer(
          long packedPosition, float zIndex, Function1 layerPropertiesBlock) {
    // Same as animateTo, but it takes a layer-properties block instead of a graphics layer.
    this.placeAt(packedPosition, zIndex, layerPropertiesBlock, /* layer= */ null);
    this.onAfterPlaceAt();
  }
}
