package unnamed;

/**
 * The result of a first-free-map charge that the purchase server accepted and that was recorded.
 */
public final class ChargeDone {
    public static final ChargeDone instance = new ChargeDone();

    private ChargeDone() {
    }

    @Override
    public String toString() {
        return "ChargeDone";
    }
}
