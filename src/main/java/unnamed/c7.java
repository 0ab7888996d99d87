package unnamed;

/** The photo-picker media type that asks for images only. */
public final class c7 implements SlotTarget {
    public static final c7 for_ = new c7();

    private c7() {
    }
}
