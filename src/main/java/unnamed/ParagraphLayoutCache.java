package unnamed;

/**
 * The layout settings of one text node's paragraph (text, style, font resolver, line limits and
 * overflow) and what its last layout produced. Changing a setting is followed by markDirty, so the
 * next measure lays the paragraph out again.
 *
 * The users hand the line settings over in the order overflow, softWrap, maxLines, minLines, so
 * minLines holds the overflow mode, overflow holds maxLines and maxLines holds minLines.
 */
public final class ParagraphLayoutCache {
    public String text;
    public TextRun style;
    /** Resolves the style's font families. */
    public LineBreakConfig2 lineBreakConfig;
    /** The overflow mode (TextOverflow: 1 clip, 2 ellipsis, 3 visible, 4 start and 5 middle ellipsis). */
    public int minLines;
    public boolean softWrap;
    /** The maximum line count. */
    public int overflow;
    /** The minimum line count. */
    public int maxLines;
    /** Each settings update shifts these bits up two places and sets 2 in the low bits. */
    public long stateBits;
    /** Size of the last layout, width bits high and height bits low; 0 until laid out. */
    public long size;
    /** Whether the last layout overflowed its bounds, so drawing must clip. */
    public boolean needsClip;
    public Density density;
    /** Density and font scale of density as two float bits, to tell a real change from a new object. */
    public long lastDensity;
    /** The direction the intrinsics were made for. */
    public LayoutDirection layoutDirection;
    public ParagraphLayout intrinsics;
    public Paragraph paragraph;
    /** The constraints of the last layout. */
    public long constraintBits;
    public int cachedIntrinsicHeightInputWidth = -1;
    public int cachedIntrinsicHeight = -1;

    public ParagraphLayoutCache(String text, TextRun style, LineBreakConfig2 lineBreakConfig, int minLines, boolean softWrap,
            int overflow, int maxLines) {
        this.text = text;
        this.style = style;
        this.lineBreakConfig = lineBreakConfig;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.constraintBits = PackedConstraints.create(0, 0, 0, 0);
    }

    /** A first density is only taken; a different one afterwards drops the last layout. */
    public final void setDensity(Density density) {
        long packed = density == null ? 0L
                : (long) Float.floatToRawIntBits(density.getDensity()) << 32 | Float.floatToRawIntBits(density.getFontScale()) & 0xffffffffL;
        if (this.density == null) {
            this.density = density;
            this.lastDensity = packed;
            return;
        }
        if (density == null || this.lastDensity != packed) {
            this.density = density;
            this.lastDensity = packed;
            markDirty();
        }
    }

    /** Takes the density of the scope that measures or asks for intrinsics. */
    public final void update(MeasureContext scope) {
        setDensity(new DensityScale(scope.getDensity(), scope.getFontScale()));
    }

    /** Takes the density of a measure scope (pixels per dp and font scale). */
    public final void update(IntrinsicMeasureScope scope) {
        setDensity(new DensityScale(scope.getDensity(), scope.i()));
    }

    /**
     * The intrinsics for the direction, made again when the direction changed or the fonts they
     * resolved went stale.
     */
    public final ParagraphLayout layoutFor(LayoutDirection layoutDirection) {
        ParagraphLayout current = this.intrinsics;
        if (current == null || layoutDirection != this.layoutDirection || current.isAvailable()) {
            this.layoutDirection = layoutDirection;
            current = new ParagraphLayout(this.text, SizeResolver.resolve(this.style, layoutDirection), EmptyList.INSTANCE, EmptyList.INSTANCE,
                    this.lineBreakConfig, java.util.Objects.requireNonNull(this.density), this.softWrap);
        }
        this.intrinsics = current;
        return current;
    }

    /** Height of the text laid out at the width; the last answer is kept for its width. */
    public final int intrinsicHeight(int width, LayoutDirection layoutDirection) {
        int cachedWidth = this.cachedIntrinsicHeightInputWidth;
        if (width == cachedWidth && cachedWidth != -1) {
            return this.cachedIntrinsicHeight;
        }
        int height = (int) Math.ceil(layoutText(PackedConstraints.create(0, width, 0, Integer.MAX_VALUE), layoutDirection).getHeight());
        this.cachedIntrinsicHeightInputWidth = width;
        this.cachedIntrinsicHeight = height;
        return height;
    }

    /**
     * Lays the text out for the constraints unless the last layout still holds; then only the size
     * and clip are brought up to date. True when a new paragraph was made.
     */
    public final boolean measureAndLayout(long constraints, LayoutDirection layoutDirection) {
        if (!newLayoutWillBeDifferent(constraints, layoutDirection)) {
            if (!PackedConstraints.sameValue(constraints, this.constraintBits)) {
                takeSize(this.paragraph, constraints);
            }
            return false;
        }
        Paragraph laidOut = layoutText(constraints, layoutDirection);
        this.paragraph = laidOut;
        takeSize(laidOut, constraints);
        return true;
    }

    private void takeSize(Paragraph laidOut, long constraints) {
        this.constraintBits = constraints;
        int width = SizeConstraints.coerceWidth((int) Math.ceil(laidOut.getWidth()), constraints);
        int height = SizeConstraints.coerceHeight((int) Math.ceil(laidOut.getHeight()), constraints);
        this.size = (long) width << 32 | height & 0xffffffffL;
        // Visible overflow (3) draws past the bounds, so it needs no clip.
        this.needsClip = this.minLines != 3 && (width < laidOut.getWidth() || height < laidOut.getHeight());
    }

    private Paragraph layoutText(long constraints, LayoutDirection layoutDirection) {
        ParagraphLayout intrinsics = layoutFor(layoutDirection);
        int overflowMode = this.minLines;
        boolean ellipsis = overflowMode == 2 || overflowMode == 4 || overflowMode == 5;
        // Width only matters when lines wrap or get an ellipsis; else the text takes its own width.
        int maxWidth = (this.softWrap || ellipsis) && PackedConstraints.hasBoundedWidth(constraints)
                ? PackedConstraints.getMaxWidth(constraints) : Integer.MAX_VALUE;
        int minWidth = PackedConstraints.getMinWidth(constraints);
        int finalWidth = minWidth == maxWidth ? maxWidth
                : Math.max(minWidth, Math.min((int) Math.ceil(intrinsics.getMaxIntrinsicWidth()), maxWidth));
        int lines = !this.softWrap && ellipsis ? 1 : Math.max(this.overflow, 1);
        return new Paragraph(intrinsics, lines, overflowMode, PackedConstraints.create(0, finalWidth, 0, PackedConstraints.getMaxHeight(constraints)));
    }

    private boolean newLayoutWillBeDifferent(long constraints, LayoutDirection layoutDirection) {
        Paragraph current = this.paragraph;
        ParagraphLayout currentIntrinsics = this.intrinsics;
        if (current == null || currentIntrinsics == null || currentIntrinsics.isAvailable() || layoutDirection != this.layoutDirection) {
            return true;
        }
        long previous = this.constraintBits;
        if (PackedConstraints.sameValue(constraints, previous)) {
            return false;
        }
        if (PackedConstraints.getMaxWidth(constraints) != PackedConstraints.getMaxWidth(previous)
                || PackedConstraints.getMinWidth(constraints) != PackedConstraints.getMinWidth(previous)) {
            return true;
        }
        return PackedConstraints.getMaxHeight(constraints) < current.getHeight() || current.getDidExceedMaxLines();
    }

    /** Drops the last layout's results after a settings change. */
    public final void markDirty() {
        paragraph = null;
        intrinsics = null;
        layoutDirection = null;
        cachedIntrinsicHeightInputWidth = -1;
        cachedIntrinsicHeight = -1;
        constraintBits = PackedConstraints.create(0, 0, 0, 0);
        size = 0L;
        needsClip = false;
    }
}
