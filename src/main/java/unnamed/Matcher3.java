/*
 * Pairs a test on a value with a factory method, create.
 */
package unnamed;

public interface Matcher3 {
    boolean matches(Object newValue);

    Object create();
}
