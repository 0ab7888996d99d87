/*
 * Keeps one child node attached under this node, taken from the vertical or horizontal
 * ModifierOwner according to isVertical, and mirrors its settings into an Animatable3 built on the
 * first attach. applyParameters, onLayoutDirectionChanged and onObservedReadsChanged update the
 * shared fields. When the choice of delegate changes, they detach the child, clear currentChild
 * and call updateDelegate, then push the full set of values to the Animatable3. isRtl is
 * recomputed from the layout direction on attach and on every parameter update.
 */
package unnamed;

public final class ExpandableDelegate extends BaseState implements ManifestCodec ,Sizeable {
    public boolean reverseLayout;
    public boolean isVertical;
    public boolean isRtl;
    public ValueEvaluator arrangement;
    public EventBus alignment;
    public Scroller scrollState;
    public OffsetCalculator verticalArrangement;
    public ModifierOwner verticalDelegate;
    public ModifierOwner horizontalDelegate;
    /**
     * Last value read from the composition local in onObservedReadsChanged; a change clears
     * verticalDelegate and rebuilds the child.
     */
    public TaskKey currentItem;
    /**
     * Child node attached through updateDelegate; null means none has been chosen yet.
     */
    public ClosableResource currentChild;
    public Animatable3 delegateNode;
    public Orientation orientation;

    @Override
    public final boolean shouldSkip() {
        return false;
    }

    @Override
    public final void onAttach() {
        this.isRtl = isLayoutRtl();
        this.updateDelegate();
        // The Animatable3 is created only once; after a detach and reattach the existing one is
        // kept and only the child is refreshed above.
        if (this.delegateNode == null) {
            Scroller scroll = this.scrollState;
            ModifierOwner delegate = this.isVertical ? this.verticalDelegate : this.horizontalDelegate;
            ValueEvaluator currentArrangement = this.arrangement;
            Orientation currentOrientation = this.orientation;
            boolean reverse = this.reverseLayout;
            boolean rtl = this.isRtl;
            EventBus currentAlignment = this.alignment;
            OffsetCalculator offset = this.verticalArrangement;
            Animatable3 node = new Animatable3(delegate, offset, currentArrangement, currentAlignment, currentOrientation, scroll, reverse, rtl);
            this.attachNode(node);
            this.delegateNode = node;
        }

    }

    @Override
    public final void onDetach() {
        // currentChild is detached but kept, so the next onAttach reattaches the same node through
        // updateDelegate.
        ClosableResource child = this.currentChild;
        if (child != null) {
            this.detachNode(child);
        }

    }

    /**
     * With no child, attaches the node of the delegate for the current orientation and records it,
     * unless that node is already attached. An existing child is reattached under the same
     * condition.
     */
    public final void updateDelegate() {
        ClosableResource child = this.currentChild;
        if (child == null) {
            if (this.isVertical) {
                ArgChecks.observeReads(this, new DispatchTask3(this, (byte) 7));
            }

            ModifierOwner owner = this.isVertical ? this.verticalDelegate : this.horizontalDelegate;
            if (owner != null) {
                ModifierNode node = owner.node;
                if (!node.isAttached) {
                    this.attachNode(node);
                    this.currentChild = node;
                }
            }

        } else {
            ModifierNode node = (ModifierNode) child;
            if (!node.isAttached) {
                this.attachNode(child);
            }

        }
    }

    public final boolean isLayoutRtl() {
        // A detached node counts as Ltr. The result is true unless the direction is Rtl with a
        // non-Vertical orientation: Rtl with Horizontal gives false, Rtl with Vertical gives true.
        LayoutDirection direction = this.isAttached ? NodeUtils.requireLayoutNode(this).layoutDirection : LayoutDirection.Ltr;
        Orientation currentOrientation = this.orientation;
        return direction != LayoutDirection.Rtl || currentOrientation == Orientation.Vertical;
    }

    @Override
    public final void onLayoutDirectionChanged() {
        boolean rtl = this.isLayoutRtl();
        // Reapplies the current values only when the computed flag flips; since nothing else
        // differs, no child is rebuilt and only the Animatable3 gets the new flag.
        if (this.isRtl != rtl) {
            this.isRtl = rtl;
            this.applyParameters(this.horizontalDelegate, this.verticalArrangement, this.arrangement, this.alignment, this.orientation, this.scrollState, this.isVertical, this.reverseLayout);
        }

    }

    public final void applyParameters(ModifierOwner delegate, OffsetCalculator offsetCalculator, ValueEvaluator arrangement, EventBus alignment, Orientation orientation, Scroller scrollState, boolean isVertical, boolean reverseLayout) {
        this.scrollState = scrollState;
        this.orientation = orientation;
        boolean delegateChanged = true;
        boolean verticalChanged;
        if (this.isVertical != isVertical) {
            this.isVertical = isVertical;
            verticalChanged = true;
        } else {
            verticalChanged = false;
        }

        // The delegate argument only replaces horizontalDelegate; the vertical one is not set
        // here.
        if (!ComposeParcelUtils.nullSafeEquals(this.horizontalDelegate, delegate)) {
            this.horizontalDelegate = delegate;
        } else {
            delegateChanged = false;
        }

        // The child is rebuilt when orientation flips, or when the horizontal delegate changed
        // while horizontal is in use; staying vertical with a new horizontal delegate keeps the
        // current child.
        if (verticalChanged || delegateChanged && !isVertical) {
            ClosableResource child = this.currentChild;
            if (child != null) {
                this.detachNode(child);
            }

            this.currentChild = null;
            this.updateDelegate();
        }

        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.verticalArrangement = offsetCalculator;
        // isLayoutRtl reads this.orientation, which was updated at the top, so the flag matches
        // the new orientation.
        boolean rtl = this.isRtl = this.isLayoutRtl();
        Animatable3 state = this.delegateNode;
        if (state != null) {
            state.updateParameters(this.isVertical ? this.verticalDelegate : this.horizontalDelegate, offsetCalculator, arrangement, alignment, orientation, scrollState, reverseLayout, rtl);
        }

    }

    @Override
    public final void onObservedReadsChanged() {
        TaskKey delegate = (TaskKey) FlowHelper.readCompositionLocal(this, CacheHelper.sharedLazy);
        if (!ComposeParcelUtils.nullSafeEquals(delegate, this.currentItem)) {
            this.currentItem = delegate;
            // With verticalDelegate cleared, updateDelegate in vertical mode finds no owner and
            // attaches nothing.
            this.verticalDelegate = null;
            ClosableResource child = this.currentChild;
            if (child != null) {
                this.detachNode(child);
            }

            this.currentChild = null;
            this.updateDelegate();
            Animatable3 state = this.delegateNode;
            if (state != null) {
                Scroller scroll = this.scrollState;
                Orientation currentOrientation = this.orientation;
                ModifierOwner owner = this.isVertical ? this.verticalDelegate : this.horizontalDelegate;
                boolean reverse = this.reverseLayout;
                boolean rtl = this.isRtl;
                ValueEvaluator currentArrangement = this.arrangement;
                EventBus currentAlignment = this.alignment;
                state.updateParameters(owner, this.verticalArrangement, currentArrangement, currentAlignment, currentOrientation, scroll, reverse, rtl);
            }

        }
    }
}
