package unnamed;

/**
 * Adds no behavior and only passes its argument to the base class.
 */
public final class ApiWrapper extends TroubleshooterStateAdapterBase {
    public ApiWrapper(il9 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
