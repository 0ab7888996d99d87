package unnamed;

/**
 * Builds the window layout of an in-app message (SizeMetrics): image size fractions, the largest
 * dialog size in pixels, window gravity, flags, width and height, and the three switches. Each
 * build() gives a new SizeMetrics with the values set so far.
 */
public final class TagHolder {
    /** The layout kind this builder was made for (SizeMetrics.createDefault passes 25). */
    public final byte kind;
    public Float widthFraction;
    public Float heightFraction;
    public Integer maxWidth;
    public Integer maxHeight;
    public Integer gravity;
    public Integer flags;
    public Integer width;
    public Integer height;
    public Boolean wrapEnabled;
    public Boolean clipEnabled;
    public Boolean fillEnabled;

    public TagHolder(byte kind) {
        this.kind = kind;
    }

    public final TagHolder setWidthFraction(Float widthFraction) {
        this.widthFraction = widthFraction;
        return this;
    }

    public final TagHolder setHeightFraction(Float heightFraction) {
        this.heightFraction = heightFraction;
        return this;
    }

    public final TagHolder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public final TagHolder setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public final TagHolder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public final TagHolder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public final TagHolder setWidth(int width) {
        this.width = width;
        return this;
    }

    public final TagHolder setHeight(int height) {
        this.height = height;
        return this;
    }

    public final TagHolder setWrapEnabled(Boolean wrapEnabled) {
        this.wrapEnabled = wrapEnabled;
        return this;
    }

    public final TagHolder setClipEnabled(Boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
        return this;
    }

    public final TagHolder setFillEnabled(Boolean fillEnabled) {
        this.fillEnabled = fillEnabled;
        return this;
    }

    /**
     * SizeMetrics keeps these under its own names: getWidth() is density x multiplier (width
     * fraction of the largest width), getHeight() scale x maxWidth (height fraction of the largest
     * height); the window is laid out from padding (width), minWidth (height), rowCount (flags)
     * and columnCount (gravity).
     */
    public final SizeMetrics build() {
        SizeMetrics metrics = new SizeMetrics();
        metrics.density = widthFraction;
        metrics.multiplier = maxWidth;
        metrics.scale = heightFraction;
        metrics.maxWidth = maxHeight;
        metrics.columnCount = gravity;
        metrics.rowCount = flags;
        metrics.padding = width;
        metrics.minWidth = height;
        metrics.wrapEnabled = wrapEnabled;
        metrics.clipEnabled = clipEnabled;
        metrics.fillEnabled = fillEnabled;
        return metrics;
    }
}
