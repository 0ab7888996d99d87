package unnamed;

/** Markers a job's completion attempt returns instead of a final state. */
public final class CompletionMarkers {
    /** The job completed its own work but still waits for its children to finish. */
    public static final Object PENDING = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    private CompletionMarkers() {
    }
}
