package unnamed;

/**
 * One of the two slots DataCollectionArbiter fills in its billing form (enableTask with enabled
 * true, ignoredTask with false); nothing reads them further.
 */
public final class ArbiterTask {
    public final DataCollectionArbiter owner;
    public final boolean enabled;

    public ArbiterTask(DataCollectionArbiter owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
}
