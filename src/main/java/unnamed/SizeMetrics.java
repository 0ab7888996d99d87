/*
 * Mutable holder of boxed sizing values, two pairs of which yield integer width and height.
 */
package unnamed;

public final class SizeMetrics {
    public Boolean clipEnabled;
    public Integer columnCount;
    public Float density;
    public Boolean fillEnabled;
    public Integer maxWidth;
    public Integer minWidth;
    public Integer multiplier;
    public Integer padding;
    public Integer rowCount;
    public Float scale;
    public Boolean wrapEnabled;

    public static TagHolder createDefault() {
        return new TagHolder((byte) 25);
    }

    public final int getWidth() {
        // Truncates toward zero, so 1.5 × 7 = 10.5 gives 10; a null density or multiplier throws
        // on unboxing.
        return (int) (this.density * this.multiplier.intValue());
    }

    public final int getHeight() {
        return (int) (this.scale * this.maxWidth.intValue());
    }
}
