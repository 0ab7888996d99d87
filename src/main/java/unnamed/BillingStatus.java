package unnamed;

/**
 * Why the billing helper refused: each subclass is one reason, and name is the short code
 * reported with it, beside the other reasons of AbstractLogHandler.
 */
public abstract class BillingStatus extends AbstractLogHandler {
    public BillingStatus(String name) {
        super(name);
    }
}
