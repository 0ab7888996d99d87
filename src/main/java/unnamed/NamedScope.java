package unnamed;

/**
 * A declaration visibility (public, protected, internal, private, local, ...): its name and
 * whether declarations with it belong to the public API.
 */
public abstract class NamedScope {
    public final String name;
    public final boolean isPublicAPI;

    public NamedScope(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    /** The name as written in source; a visibility without a keyword of its own overrides it. */
    public String getDisplayName() {
        return this.name;
    }

    public final String describe() {
        return getDisplayName();
    }

    @Override
    public final String toString() {
        return getDisplayName();
    }
}
