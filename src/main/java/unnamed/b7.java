package unnamed;

/** The photo-picker media type that asks for both images and videos, a request's default. */
public final class b7 implements SlotTarget {
    public static final b7 for_ = new b7();

    private b7() {
    }
}
