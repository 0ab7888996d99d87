package unnamed;

/**
 * What a MatchPredicate judges; a kind of ActionDispatcher3 null-checks one and accepts it.
 */
public interface MatchTarget {
}
