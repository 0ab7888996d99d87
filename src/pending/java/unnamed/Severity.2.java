package unnamed;

/**
 * Three levels; declaration order fixes their ordinal values.
 */
public enum Severity {
	WARNING,
	ERROR,
	HIDDEN
}
