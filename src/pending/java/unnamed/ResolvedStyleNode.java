/*
 * Resolves a text style into a typeface and a resolved style. It then derives lower and upper
 * height bounds from the first three line bottoms of a paragraph laid out with that style, and
 * uses them to clamp measured and intrinsic sizes. T does the resolving and sets needsResolve.
 * measure, j and r recompute the bounds through computeBounds only while needsResolve is set. U
 * clears the resolved state, while case_, d and v mark the bounds stale and the node dirty.
 */
package unnamed;

public final class ResolvedStyleNode extends BaseNode implements Measurable, IntrinsicMeasureBlock, Sizeable {

    /**
     * Lower bound; -1 means unset, and updateBounds turns any negative value into 0.
     */
    public int minValue;
    /**
     * Upper bound; -1 means unset, and updateBounds turns it into Integer.MAX_VALUE.
     */
    public int maxValue;
    public int maxMode;
    public boolean minMode;
    /**
     * True while the bounds are stale; cleared after computeBounds runs, or by U.
     */
    public boolean needsResolve;
    public TextRun style;
    public TextRun resolvedStyle;
    /**
     * Typeface from createTypeface in T; it is null before T and after U, and v checks it before
     * posting.
     */
    public TypefaceResult nativeNode;

    @Override
    public final boolean Q() {
        return false;
    }

    @Override
    public final void T() {
        LineBreakConfig2 engine = (LineBreakConfig2) FlowHelper.resolveStyle(this, StyleKeys.ENGINE_KEY);
        resolvedStyle = BitmapUtil.resolve(style, ResultKt.getNode(this).config);

        SharedInstances2 layoutParams = getResolvedStyle().spanStyle.fontFamily;
        Alignment3 alignment = getResolvedStyle().spanStyle.fontWeight;

        // A missing weight, style or synthesis falls back to a fixed default before the values
        // reach createTypeface.
        alignment = alignment == null ? Alignment3.DEFAULT : alignment;
        int fontStyle = getResolvedStyle().spanStyle.fontStyle != null ? getResolvedStyle().spanStyle.fontStyle.value : 0;
        int fontAttribute = getResolvedStyle().spanStyle.fontSynthesis != null ? getResolvedStyle().spanStyle.fontSynthesis.value : 65535;

        nativeNode = ((TypefaceResolver) engine).createTypeface(layoutParams, alignment, fontStyle, fontAttribute);
        ArgChecks.post(this, new StyleRunnable(this, (byte) 0));

        needsResolve = true;
    }

    @Override
    public final void U() {
        resolvedStyle = null;
        nativeNode = null;
        needsResolve = false;
    }

    @Override
    public final void case_() {
        needsResolve = true;
        FlowHelper.markDirty(this);
    }

    @Override
    public final void d() {
        resolvedStyle = BitmapUtil.resolve(style, ResultKt.getNode(this).config);
        needsResolve = true;

        FlowHelper.markDirty(this);
    }

    public final TextRun getResolvedStyle() {
        if (resolvedStyle == null) {
            // Thrown when called before T or d has set the style, or after U has cleared it.
            throw Builders.illegalState("Resolved style is not set.");
        }

        return resolvedStyle;
    }

    @Override
    public final MutableStateHolder measure(
            ElementFactory context,
            ValueAccessor constraints,
            long rawConstraints
    ) {
        if (needsResolve) {
            computeBounds(context, getResolvedStyle(), (LineBreakConfig2) FlowHelper.resolveStyle(this, StyleKeys.ENGINE_KEY));
            needsResolve = false;
        }

        // Example: with a constraint range of 0 to 100, minValue 40 gives 40 and minValue 150
        // gives 100, while -1 takes the range minimum. The next line does the same with maxValue
        // and takes the range maximum when it is unset.
        int width = minValue != -1 ? MathUtils.clamp(minValue, Constraints2.minWidth(rawConstraints), Constraints2.maxWidth(rawConstraints)) : Constraints2.minWidth(rawConstraints);
        int height = maxValue != -1 ? MathUtils.clamp(maxValue, Constraints2.minWidth(rawConstraints), Constraints2.maxWidth(rawConstraints)) : Constraints2.maxWidth(rawConstraints);

        AbstractPackedLayout size = constraints.measure(Constraints2.copy(
                rawConstraints,
                0,
                0,
                width,
                height,
                3
        ));

        return context.create(size.width, size.height, Alignment.EMPTY_MAP, new MeasureCallback(size, (byte) 3));
    }

    public final void computeBounds(ElementFactory context, TextRun style, LineBreakConfig2 engine) {
        AndroidParagraph values = SessionUtil.createSession(
                style, context, engine, 3, true).androidParagraph;

        // The same three line bottoms feed both bounds; only the mode and the last argument, 1 or
        // Integer.MAX_VALUE, differ.
        float p0 = values.getLineBottom(0), p2 = values.getLineBottom(1), p4 = values.getLineBottom(2);

        minValue = BoundsUtils.computeBound(p0, p2, p4, minMode ? 1 : 0, 1);
        maxValue = BoundsUtils.computeBound(p0, p2, p4, maxMode, Integer.MAX_VALUE);
    }

    // Recomputes the bounds when marked stale and normalizes unset values.
    public final void updateBounds(MeasureContext context) {
        if (needsResolve) {
            computeBounds(context, getResolvedStyle(), (LineBreakConfig2) FlowHelper.resolveStyle(this, StyleKeys.ENGINE_KEY));
            needsResolve = false;
        }

        minValue = minValue >= 0 ? minValue : 0;
        // Example: minValue -1 becomes 0 and maxValue -1 becomes Integer.MAX_VALUE, so the clamps
        // in j and r span the full range.
        maxValue = maxValue == -1 ? Integer.MAX_VALUE : maxValue;
    }

    @Override
    public final int j(
            MeasureContext context,
            ValueAccessor constraints,
            int width
    ) {
        updateBounds(context);

        // Equal bounds fix the height, so the child is not asked.
        if (minValue == maxValue) {
            return maxValue;
        }

        int result = constraints.maxIntrinsicHeight(width);

        // With bounds 20 to 60, a child maximum intrinsic height of 80 returns 60.
        result = result < minValue ? minValue : result;
        result = result > maxValue ? maxValue : result;

        return result;
    }

    @Override
    public final int r(
            MeasureContext context,
            ValueAccessor constraints,
            int width
    ) {
        updateBounds(context);

        if (minValue == maxValue) {
            return minValue;
        }

        int result = constraints.minIntrinsicHeight(width);

        // With bounds 20 to 60, a child minimum intrinsic height of 5 returns 20.
        result = result < minValue ? minValue : result;
        result = result > maxValue ? maxValue : result;

        return result;
    }

    @Override
    public final void v() {
        if (nativeNode != null) {
            // The second StyleRunnable kind is posted only when a typeface was created.
            ArgChecks.post(this, new StyleRunnable(this, (byte) 1));
        }

        needsResolve = true;
        FlowHelper.markDirty(this);
    }
}
