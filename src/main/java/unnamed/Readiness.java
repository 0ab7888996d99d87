/*
 * Single-method interface that reports readiness through isReady.
 */
package unnamed;

public interface Readiness {
    boolean isReady();
}
