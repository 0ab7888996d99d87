package unnamed;

/**
 * Why a check refused: each subclass is one reason, and name is the short code reported with
 * it (empty when the reason reports none). The reasons travel as the error of a failed request,
 * beside the other reasons of AbstractLogHandler.
 */
public abstract class DetectionReason extends AbstractLogHandler {
    public DetectionReason(String name) {
        super(name);
    }
}
