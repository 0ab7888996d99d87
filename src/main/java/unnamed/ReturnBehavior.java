/*
 * Enum of four constants, RETURNS_CONSTANT through RETURNS_RESULT_OF.
 */
package unnamed;

public enum ReturnBehavior {
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL,
    RETURNS_RESULT_OF,
}
