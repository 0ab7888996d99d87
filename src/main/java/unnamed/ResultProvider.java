package unnamed;

public abstract class ResultProvider {

    public abstract MutationRecord createLogger();

    /**
     * The key of the mutation this overlay holds.
     */
    public final DocumentKey getLogger() {

        return this.createLogger().getKey();
    }
}
