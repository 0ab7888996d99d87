package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasuringLayoutNode extends NodeChain {

  /**
   * One paint shared by all nodes for the layout-bounds outline: blue, with stroke width 1.
   */
  public static final PaintWrapper layoutBoundsPaint;

  public IntrinsicMeasureBlock measurePolicy;

  public DelegatingNode measureCache;

  static {
    PaintWrapper paint = LayoutDrawUtils.createPaintHolder();
    int baseColor = Color2.STABLE;
    paint.setColor(Color2.BLUE);
    paint.setStrokeWidth2(1f);
    paint.setStyle2(1);
    layoutBoundsPaint = paint;
  }

  public MeasuringLayoutNode(
      DensityHolder content, IntrinsicMeasureBlock measurePolicy) {
    super(content);
    this.measurePolicy = measurePolicy;
    // A cache is made up front only when the content is under a lookahead scope. Otherwise
    // createCacheIfNeeded makes it later.
    this.measureCache = content.lookaheadScope != null ? new DelegatingNode(this) : null;
    // Policies whose node has capability bit 0x200 are rejected. throw null ends the constructor
    // even if throwClassCast returns.
    if ((((NodeElement) measurePolicy).node.capabilities & 0x200) != 0) {
      DispatchHelper.throwClassCast();
      throw null;
    }
  }

  @Override
  public final NodeElement getNodeConfig() {
    return ((NodeElement) this.measurePolicy).node;
  }

  public final void setMeasurePolicy(IntrinsicMeasureBlock value) {
    // The check runs only for a policy that is not equal to the current one. If throwClassCast
    // returns, the old policy stays.
    if (!value.equals(this.measurePolicy)
        && (((NodeElement) value).node.capabilities & 0x200) != 0) {
      DispatchHelper.throwClassCast();
      return;
    }
    this.measurePolicy = value;
  }

  @Override
  public final NodeCoordinator getCache() {
    return this.measureCache;
  }

  @Override
  public final void createCacheIfNeeded() {
    if (this.measureCache == null) {
      this.measureCache = new DelegatingNode(this);
    }
  }

  @Override
  public final int measureHeight(int availableHeight) {
      return this.measurePolicy.isFullStackDepth(
        this, this.target, availableHeight);
  }

  @Override
  public final int intrinsicHeight(int availableHeight) {
      return this.measurePolicy.propagateHeightConstraint(
        this, this.target, availableHeight);
  }

  @Override
  public final int intrinsicWidth(int availableHeight) {
      return this.measurePolicy.maxIntrinsicHeight(this, this.target, availableHeight);
  }

  @Override
  public final int intrinsicHeightOf(int availableHeight) {
      return this.measurePolicy.maxIntrinsicWidth(this, this.target, availableHeight);
  }

  @Override
  public final int getBaseline(StyleKey alignmentLine) {
      // With a cache, lines are read from it, and a line it lacks yields Integer.MIN_VALUE.
      // Without a cache, the line is computed.
      NodeCoordinator cache = this.getCache();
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
  public final void draw(GraphicsContext canvas, ClipRegion layer) {
      this.target.drawNode(canvas, layer);
    // The outline is drawn only when this node's size or the wrapped node's offset differs from
    // the wrapped node, so identical bounds are not outlined twice.
    if (((DebugOverlayView) DelegateRegistry.get(this.owner)).getShowLayoutBounds()) {
        NodeChain coordinator = this.target;
      if (coordinator != null
          && (!PackedSize2.sameValue(this.packedSize, coordinator.packedSize)
              || !PackedOffset.sameValue(coordinator.position, 0L))) {

        // Width is in the high 32 bits and height in the low 32. The 0.5 inset keeps a 1-pixel
        // stroke inside the bounds: 100x40 draws from 0.5,0.5 to 99.5,39.5.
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

    public final void updateLayout() {
    if (this.detached) {
      return;
    }
      this.refreshLayout();
      MeasureContext coordinator = this.target;
    // The target temporarily takes this node's measuring flag while the root is invalidated, and
    // the old flag is restored afterwards.
    boolean wasMeasuring = coordinator.measuring;
    coordinator.measuring = this.measuring;
    this.getRootNode().invalidate();
      coordinator.measuring = wasMeasuring;
  }

  @Override
  public final AbstractPackedLayout measure(long constraints) {
    // Constraints are stored before the policy measures. The node is marked laid out only after
    // its size is applied.
    setConstraints(constraints);
    this.applyMeasuredSize(this.measurePolicy.measure(this, this.target, constraints));
    this.markLaidOut();
    return this;
  }

  @Override
  public final void placeWithLayer(
      long packedPosition, float zIndex, ClipRegion graphicsLayer) {
    // Placement happens first, so updateLayout sees the new position.
    this.placeInternal(packedPosition, zIndex, /* block= */ null, graphicsLayer);
    this.updateLayout();
  }

  @Override
  public final void placeWithBlock(
          long packedPosition, float zIndex, Function1 layerPropertiesBlock) {
    this.placeInternal(packedPosition, zIndex, layerPropertiesBlock, /* layer= */ null);
    this.updateLayout();
  }
}
