/*
 * Possible outcomes of a comparison, with a separate case for incompatible types.
 */
package unnamed;

public enum ComparisonResult {
	LESS_THAN,
	EQUAL,
	GREATER_THAN,
	TYPE_MISMATCH;
}
