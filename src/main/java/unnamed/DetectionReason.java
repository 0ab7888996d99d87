package unnamed;

/**
 * Why a check refused: each subclass is one reason, and name is the short code reported with
 * it (empty when the reason reports none).
 */
public abstract class DetectionReason {
    public final String name;

    public DetectionReason(String name) {
        this.name = name;
    }
}
