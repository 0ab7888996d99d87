package unnamed;

public abstract class ResultProvider {

    public abstract MutationRecord createLogger();

    /**
     * Each call creates and builds a new record; nothing is cached.
     */
    public final DocumentKey getLogger() {

        return this.createLogger().build();
    }
}
