/*
 * Reads the key's description once, at construction. The returned display name does not follow
 * later changes to that description.
 */
package unnamed;

public final class DisplayName extends AtomicHelper {

    public final String name;
    public final CompositeKey source;

    public DisplayName(final CompositeKey source) {
        this.source = source;
        name = source.getDescription();
    }

    public final String getDisplayName() {
        return name;
    }
}
