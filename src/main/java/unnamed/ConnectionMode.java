package unnamed;

/**
 * How a selection's two ends relate: CROSSED when the start lies after the end, NOT_CROSSED when
 * before, COLLAPSED when they meet.
 */
public enum ConnectionMode {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
