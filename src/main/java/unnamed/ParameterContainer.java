package unnamed;

import java.util.List;

/**
 * A reflected declaration that owns type parameters (KTypeParameterImpl): a class (TypeResolver)
 * or a callable (CallableDescriptorBase), such as a constructor or a static method.
 */
public interface ParameterContainer {
    List getTypeParameters();
}
