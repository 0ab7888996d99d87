package unnamed;

/**
 * Base of the key parameter descriptions. A subclass tells whether its keys carry an output
 * prefix other than raw; keys with such a prefix need an id.
 */
public abstract class BaseEntry {
    public boolean hasIdRequirement() {
        return hasNonRawOutputPrefix();
    }

    public boolean hasNonRawOutputPrefix() {
        return false;
    }
}
