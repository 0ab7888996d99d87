package unnamed;

/**
 * The corner treatment of a shape appearance's corner family attribute: 1 is cut, 0 (rounded)
 * and any unknown family are rounded.
 */
public final class CornerTreatments {
    private CornerTreatments() {
    }

    public static Flags create(int cornerFamily) {
        if (cornerFamily == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }
}
