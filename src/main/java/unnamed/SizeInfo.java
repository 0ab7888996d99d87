package unnamed;

/** The minimum size, in dp, that an interactive component (a touch target) takes. */
public final class SizeInfo {
    public final float width;

    public SizeInfo(float width) {
        this.width = width;
    }
}
