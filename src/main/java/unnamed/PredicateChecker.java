/*
 * Three boolean checks, each evaluated against a Callback2.
 */
package unnamed;

public interface PredicateChecker {
    boolean isEnabled(Callback2 callback2);

    boolean isReady(Callback2 callback2);

    boolean isExpired(Callback2 callback2);

}
