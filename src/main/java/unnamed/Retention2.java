/*
 * Three retention levels declared in the order RUNTIME, BINARY, SOURCE, so RUNTIME has ordinal 0.
 */
package unnamed;

public enum Retention2 {
    RUNTIME,
    BINARY,
    SOURCE
}
