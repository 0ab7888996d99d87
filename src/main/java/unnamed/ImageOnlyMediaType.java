package unnamed;

/** The photo-picker media type that asks for images only. */
public final class ImageOnlyMediaType implements SlotTarget {
    public static final ImageOnlyMediaType for_ = new ImageOnlyMediaType();

    private ImageOnlyMediaType() {
    }
}
