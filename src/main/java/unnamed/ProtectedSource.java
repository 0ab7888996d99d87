/*
 * Extends TypedMarker with a single accessor that returns a SelectorIndex.
 */
package unnamed;

public interface ProtectedSource extends TypedMarker
{
    SelectorIndex protectedSource();
}
