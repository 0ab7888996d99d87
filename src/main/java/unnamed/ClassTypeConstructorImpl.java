package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * The type constructor of a class made with its type parameters and supertypes given
 * (ErrorClassBase): the class it makes, its parameters and its supertypes.
 */
public final class ClassTypeConstructorImpl implements MethodDescriptor {
    public final ResultData classDescriptor;
    public final List parameters;
    public final Collection supertypes;

    public ClassTypeConstructorImpl(ResultData classDescriptor, List parameters, Collection supertypes) {
        classDescriptor.getClass();
        parameters.getClass();
        supertypes.getClass();
        this.classDescriptor = classDescriptor;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    @Override
    public final List getParameters() {
        return this.parameters;
    }

    /** The built-ins of the class's module. */
    @Override
    public final BuiltInsHolder getDescriptor() {
        return Descriptors.resolveReturnType(this.classDescriptor);
    }

    /** Its supertypes. */
    @Override
    public final Collection getAnnotations() {
        return this.supertypes;
    }

    /** The class it makes. */
    @Override
    public final NavigationContext getVisibility() {
        return this.classDescriptor;
    }

    /** A class's type can be written down. */
    @Override
    public final boolean isVarargs() {
        return true;
    }

    @Override
    public final String toString() {
        return this.classDescriptor.getName().asString();
    }
}
