/*
 * Subscribable source that hands out its current stream attributes on request.
 */
package unnamed;

public interface AttributesProvider extends Subscribable {
    StreamAttributes getAttributes();
}
