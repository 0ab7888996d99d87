package unnamed;

/** The photo-picker media type that asks for images only. */
public final class ImageOnlyMediaType implements SlotTarget {
    public static final ImageOnlyMediaType INSTANCE = new ImageOnlyMediaType();

    private ImageOnlyMediaType() {
    }
}
