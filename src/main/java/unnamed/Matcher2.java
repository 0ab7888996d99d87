/*
 * Decides whether a value matches and gives a value an integer rank.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(Object value);

    int rank(Object value);
}
