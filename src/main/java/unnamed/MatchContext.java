package unnamed;

/**
 * The context a MatchPredicate judges its target within.
 */
public interface MatchContext {
}
