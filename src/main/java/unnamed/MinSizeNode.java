package unnamed;

/**
 * The node of a text field's minimum size: the field is at least as large as one line of default
 * text ("HHHHHHHHHH") in its style, where the incoming constraints allow it. minSizeState holds
 * what that line is measured with and its last measured size (ready: width in the high 32 bits,
 * height in the low 32); the size is measured again once the state is marked dirty.
 */
public final class MinSizeNode extends ModifierNode implements IntrinsicMeasureBlock {
    public TextRun minSize;
    public BindingState minSizeState;

    public MinSizeNode(TextRun minSize) {
        this.minSize = minSize;
    }

    /** The state is made on attach, with the style resolved for the layout node's direction. */
    @Override
    public void onAttach() {
        if (this.minSizeState == null) {
            DensityHolder layoutNode = NodeUtils.requireLayoutNode(this);
            setMeasureModifier(SizeResolver.resolve(this.minSize, layoutNode.layoutDirection), layoutNode.density);
        }
    }

    /** Takes the resolved style and the density the default line is measured with. */
    public final void setMeasureModifier(TextRun style, Density density) {
        LayoutDirection layoutDirection = NodeUtils.requireLayoutNode(this).layoutDirection;
        BindingState state = this.minSizeState;
        if (state == null) {
            LineBreakConfig2 fontResolver = (LineBreakConfig2) NodeLocals.currentValueOf(this, UiLocals.localFontResolver);
            this.minSizeState = new BindingState(layoutDirection, density, fontResolver, style, null);
        } else {
            BindingState.update(state, layoutDirection, density, style, 0);
        }
    }

    @Override
    public final MutableStateHolder measure(ElementFactory scope, ValueAccessor measurable, long constraints) {
        long size = 0L;
        BindingState state = this.minSizeState;
        if (state != null) {
            if ((Boolean) state.dirty.getValue()) {
                state.ready = SessionUtil.packResult(state.value, state.options, state.range);
                state.dirty.setValue(false);
            }
            size = state.ready;
        }
        // The minimums are raised to the default line's size, within the incoming bounds.
        int maxWidth = PackedConstraints.maxWidth(constraints);
        int maxHeight = PackedConstraints.maxHeight(constraints);
        int minWidth = MathUtils.clamp((int) (size >> 32), PackedConstraints.minWidth(constraints), maxWidth);
        int minHeight = MathUtils.clamp((int) size, PackedConstraints.minHeight(constraints), maxHeight);
        AbstractPackedLayout measured = measurable.measure(SizeConstraints.createChecked(minWidth, maxWidth, minHeight, maxHeight));
        return scope.layout(measured.width, measured.height, EmptyMaps.EMPTY, new SwitchCallback(measured, (byte) 11));
    }
}
