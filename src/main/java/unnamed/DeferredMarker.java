/*
 * Declares a marker interface that adds no members beyond Deferred4.
 */
package unnamed;

public interface DeferredMarker extends Deferred4 {
}
