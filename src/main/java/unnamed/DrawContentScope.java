/*
 * A draw scope given to draw modifier nodes. Most DrawScope calls forward to a wrapped
 * CanvasDrawScope, while drawContent draws whatever follows the current node. recordLayer sets
 * pendingNode, switches the backing store's density, layout direction, canvas, size and clip to a
 * coordinator's values, runs the node's drawing with this scope, and then restores them. During
 * that drawing, drawContent either runs servedContent, or walks the chain after pendingNode and
 * records each later drawing node through the owner's shared draw scope, or, when no drawing node
 * follows, hands drawing to a node coordinator. Without servedContent, drawContent therefore needs
 * pendingNode to be set.
 */
package unnamed;

public final class DrawContentScope implements DrawScope {
    public final CanvasDrawScope delegate;
    public Listener5 pendingNode;
    /** The UI library's drawing of the content, where a node draws for the UI library's layout node. */
    public kotlin.jvm.functions.Function0 servedContent;

    public DrawContentScope() {
        super();
        this.delegate = new CanvasDrawScope();
    }

    @Override
    public final void drawLayerBlock(BitmapHolder bitmapHolder, long firstOffset, long secondOffset, long size, float alpha, BlendModeColorFilter colorFilter, int blendMode) {
        this.delegate.drawLayerBlock(bitmapHolder, firstOffset, secondOffset, size, alpha, colorFilter, blendMode);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final long getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final void drawLayerAt(long firstOffset, long secondOffset, long size, float alpha, BlendModeColorFilter colorFilter, int blendMode) {
        this.delegate.drawLayerAt(firstOffset, secondOffset, size, alpha, colorFilter, blendMode);
    }

    @Override
    public final long toSizeUnits(long packed) {
        return this.delegate.toSizeUnits(packed);
    }

    @Override
    public final float spToPx(long sp) {
        return this.delegate.spToPx(sp);
    }

    @Override
    public final float getFloatScale(int value) {
        return this.delegate.getFloatScale(value);
    }

    @Override
    public final void drawShape(PathWrapper path, long color, float alpha, DrawStyle style) {
        this.delegate.drawShape(path, color, alpha, style);
    }

    @Override
    public final float pxToDp(float px) {
        // The result is computed from the delegate's density rather than forwarded; for example,
        // 30 px at density 2 gives 15.
        return px / this.delegate.getDensity();
    }

    @Override
    public final long getViewportSize() {
        return this.delegate.getViewportSize();
    }

    @Override
    public final float getFontSizeOf(long packed) {
        return this.delegate.getFontSizeOf(packed);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.drawParams.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final void updateSize(float scale, long first, long second) {
        this.delegate.updateSize(scale, first, second);
    }

    /** The name several draw modifiers call drawContent by. */
    public final void drawContent2() {
        drawContent();
    }

    public final void drawContent() {
        // When servedContent is set, it replaces the node-chain walk entirely and pendingNode is
        // not checked.
        if (this.servedContent != null) {
            this.servedContent.invoke();
            return;
        }
        CanvasDrawScope canvasScope = this.delegate;
        BackingStore store = canvasScope.backingStore;
        // The canvas is taken before the walk so that every recorded child draws into the same
        // canvas as the current node.
        AutoSizeCallbacks graphicsContext = store.getCanvas();
        Listener5 pending = this.pendingNode;
        // A null pendingNode leaves no node to continue from, so this fails instead of silently
        // drawing nothing.
        if(pending == null) {
            throw HashUtils.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }

        ModifierNode pendingBase = ((ModifierNode)pending);
        ModifierNode node = pendingBase.node.child;
        // First child with kind bit 4 set, unless a child with kind bit 2 comes before it
        search: {
            // The aggregate bit skips the walk when no later node in the chain has bit 4. A null
            // node here sends drawing down the coordinator path.
            if(node != null && (node.aggregateChildKindSet & 4) != 0) {
                for(; node != null; node = node.child) {
                    int kindSet = node.kindSet;
                    if((kindSet & 2) != 0) {
                        break;
                    }

                    if((kindSet & 4) != 0) {
                        break search;
                    }
                }
            }

            node = null;
        }

        if(node != null) {
            NodeVector stack = null;
            // This is a depth-first walk. A drawing node is recorded. A delegating node with bit 4
            // is replaced by its own bit-4 delegates: with one delegate the loop moves straight to
            // it, and with several they are all pushed on the stack and later popped in reverse
            // order.
            while(node != null) {
                if(node instanceof Listener5) {
                    Listener5 drawingNode = (Listener5)node;
                    ClipRegion clip = ((ClipRegion)store.clip);
                    NodeCoordinator coordinator = NodeCoordinator.require((ModifierNode) drawingNode, 4);
                    // The layer takes the size of the coordinator that owns the drawing node, so
                    // the node draws with that coordinator's density, direction and size rather
                    // than the current node's.
                    long layerSize = BaseHost.toLayerId(coordinator.size);
                    DensityHolder densityHolder = coordinator.densityHolder;
                    densityHolder.getClass();
                    ((DebugOverlayView)NodeUtils.requireOwner(densityHolder)).getSharedDrawScope().recordLayer(graphicsContext, layerSize, coordinator, drawingNode, clip);
                }
                else if((node.kindSet & 4) != 0 && (node instanceof BaseState)) {
                    ModifierNode delegateNode = ((BaseState)node).delegate;
                    int count = 0;
                    for(; delegateNode != null; delegateNode = delegateNode.child) {
                        if((delegateNode.kindSet & 4) != 0) {
                            if(++count == 1) {
                                node = delegateNode;
                            }
                            else {
                                if(stack == null) {
                                    // The stack is created only when a delegating node has two or
                                    // more bit-4 delegates; a chain without such nodes never
                                    // allocates it.
                                    stack = new NodeVector(new ModifierNode[16]);
                                }

                                // The first delegate was held in node rather than pushed, so it
                                // joins the stack as soon as a second delegate appears.
                                if(node != null) {
                                    stack.add(node);
                                    node = null;
                                }

                                stack.add(delegateNode);
                            }
                        }
                    }

                    // With exactly one delegate, the loop continues with it and leaves the stack
                    // untouched.
                    if(count == 1) {
                        continue;
                    }
                }

                // Resumes with the next stacked node; the walk ends when pop gives null.
                node = ResultUtils.pop(stack);
            }

            return;
        }

        // No later drawing node is in this chain, so drawing passes to the coordinator. When that
        // coordinator belongs to this very node, the coordinator it wraps draws instead.
        NodeCoordinator coordinator = NodeCoordinator.require(pendingBase, 4);
        if(coordinator.tail == pendingBase.node) {
            coordinator = coordinator.getChain();
            coordinator.getClass();
        }

        // The coordinator draws with the same canvas and clip that the current node's layer was
        // given.
        coordinator.drawNode(graphicsContext, ((ClipRegion)store.clip));
    }

    @Override
    public final void drawRect(long first, long second, long third, long fourth) {
        this.delegate.drawRect(first, second, third, fourth);
    }

    @Override
    public final float dpToPx(float dp) {
        return this.delegate.getDensity() * dp;
    }

    @Override
    public final long toSizeFromDp(float dp) {
        return this.delegate.toSizeFromDp(dp);
    }

    @Override
    public final long packSize(long packed) {
        return this.delegate.packSize(packed);
    }

    @Override
    public final BackingStore getDrawContext() {
        return this.delegate.backingStore;
    }

    @Override
    public final void drawCircle(long first, long second, long third, float value) {
        this.delegate.drawCircle(first, second, third, value);
    }

    @Override
    public final int roundToPxSize(long packed) {
        return this.delegate.roundToPxSize(packed);
    }

    @Override
    public final void drawImage(PathWrapper path, ProgressCallback callback, float alpha, DrawStyle style, int mode) {
        this.delegate.drawImage(path, callback, alpha, style, mode);
    }

    @Override
    public final void drawArc(long color, float start, float sweep, long offset, long size, float alpha, DrawStyle style) {
        this.delegate.drawArc(color, start, sweep, offset, size, alpha, style);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.delegate.dpToSp(dp);
    }

    public final void recordLayer(AutoSizeCallbacks graphicsContext, long layerSize, NodeCoordinator nodeCoordinator, Listener5 drawNode, ClipRegion clip) {
        // The previous pending node is saved so that a nested recordLayer on this scope, reached
        // through drawContent, leaves the outer node in place for any later drawContent call.
        Listener5 previousPending = this.pendingNode;
        this.pendingNode = drawNode;
        LayoutDirection layoutDirection = nodeCoordinator.densityHolder.layoutDirection;
        BackingStore store = this.delegate.backingStore;
        // All five store properties are saved before being overwritten so the finally block can
        // restore them even if the node's drawing throws.
        Density savedDensity = store.getDensity();
        LayoutDirection savedLayoutDirection = store.getLayoutDirection();
        AutoSizeCallbacks savedGraphicsContext = store.getCanvas();
        long savedSize = store.getSize();
        ClipRegion savedClip = (ClipRegion)store.clip;
        store.setDensity(nodeCoordinator);
        store.setLayoutDirection(layoutDirection);
        store.setCanvas(graphicsContext);
        store.setSize(layerSize);
        store.clip = clip;
        // onReset and onImport bracket the node's drawing on the given canvas, and onImport runs
        // even when drawing fails.
        graphicsContext.onReset();
        try {
            drawNode.handle(this);
        }
        finally {
            graphicsContext.onImport();
            store.setDensity(savedDensity);
            store.setLayoutDirection(savedLayoutDirection);
            store.setCanvas(savedGraphicsContext);
            store.setSize(savedSize);
            store.clip = savedClip;
        }

        this.pendingNode = previousPending;
    }
}
