/*
 * Declaration descriptor that also exposes its visibility as an EventFilter.
 */
package unnamed;

public interface HasVisibility extends DeclarationDescriptor {

    EventFilter getVisibility();
}
