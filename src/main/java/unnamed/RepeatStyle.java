package unnamed;

/**
 * How a repeated animation starts each new round: from its start again, or backwards from where
 * the last round ended.
 */
public enum RepeatStyle {
    Restart,
    Reverse
}
