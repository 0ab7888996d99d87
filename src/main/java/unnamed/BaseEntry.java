package unnamed;

/**
 * Base of the key parameter descriptions. A subclass tells whether its keys carry an output
 * prefix other than raw; keys with such a prefix need an id. The subclasses name that answer
 * in five ways (hasIdRequirement, hasNonRawOutputPrefix, hasVariantPrefix, isValid,
 * hasVariant): each hands on to the next, and a subclass overrides one of them.
 */
public abstract class BaseEntry {
    public boolean hasIdRequirement() {
        return hasNonRawOutputPrefix();
    }

    public boolean hasNonRawOutputPrefix() {
        return hasVariantPrefix();
    }

    public boolean hasVariantPrefix() {
        return isValid();
    }

    public boolean isValid() {
        return hasVariant();
    }

    public boolean hasVariant() {
        return false;
    }
}
