/*
 * Maps a DeferredResult to a string label through a single method.
 */
package unnamed;

public interface NameResolver {
    public String label(DeferredResult deferredResult);
}
