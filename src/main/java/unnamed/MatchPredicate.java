package unnamed;

/**
 * Tests whether a target matches under a given context.
 */
public interface MatchPredicate {
    boolean matches(MatchTarget target, MatchContext context);
}
