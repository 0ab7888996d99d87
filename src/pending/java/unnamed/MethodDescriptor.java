package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Parameter and annotation collections are raw types, so their element types are not checked at
 * compile time.
 */
public interface MethodDescriptor extends TypeArgs {
    List getParameters();

    BuiltInsHolder getDescriptor();

    Collection getAnnotations();

    NavigationContext getVisibility();

    boolean isVarargs();
}
