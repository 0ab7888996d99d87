package unnamed;

/**
 * The check every provider of ServiceProvider runs on what it hands out: a non-nullable provided
 * dependency must not be null (the check itself is ExecutorHelper.track).
 */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    /** Throws NullPointerException when provided is null; returns normally otherwise. */
    public static void checkProvided(Object provided) {
        ExecutorHelper.track(provided);
    }
}
