package unnamed;

/** The photo-picker media type that asks for both images and videos, a request's default. */
public final class ImageAndVideoMediaType implements SlotTarget {
    public static final ImageAndVideoMediaType INSTANCE = new ImageAndVideoMediaType();

    private ImageAndVideoMediaType() {
    }
}
