package unnamed;

import com.google.firebase.components.Qualified;

/**
 * The key of a component in the app's component container: a type, with or without a qualifier
 * annotation (the runtime's Qualified).
 */
public final class ComponentKey {
    public final Qualified key;

    public ComponentKey(Qualified key) {
        this.key = key;
    }

    /** The key of the type with no qualifier. */
    public static ComponentKey of(Class type) {
        return new ComponentKey(Qualified.unqualified(type));
    }
}
