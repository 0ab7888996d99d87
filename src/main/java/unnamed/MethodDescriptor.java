package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Parameter and annotation collections are raw types, so their element types are not checked at
 * compile time.
 */
public interface MethodDescriptor extends TypeArgs, TypeConstructorModel {
    List getParameters();

    BuiltInsHolder getDescriptor();

    /**
     * The supertypes of the type constructor, under the two names its implementations and users
     * give them; each hands on to the other, so an implementation overrides one of them.
     */
    default Collection getAnnotations() {
        return getSupertypes();
    }

    default Collection getSupertypes() {
        return getAnnotations();
    }

    NavigationContext getVisibility();

    boolean isVarargs();
}
