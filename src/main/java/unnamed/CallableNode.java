package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A callable declaration of the descriptor model (function, constructor, property or value
 * parameter): its value parameters and the declarations it overrides.
 */
public interface CallableNode extends DeclarationDescriptor {
    List getValueParameters();

    /** The declarations this one overrides (for a parameter: the same parameter of each of them). */
    Collection getExceptions();

    /** The original declaration, before any substitution. */
    CallableNode withoutTypeArgs();
}
