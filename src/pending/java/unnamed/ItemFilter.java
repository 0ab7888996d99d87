package unnamed;

public interface ItemFilter {
    /**
     * Returns whether the given handler passes this filter.
     */
    boolean test(CompletionHandler2 handler);
}
