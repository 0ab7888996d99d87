/*
 * Describes one parameter of a callable. It keeps the callable it was given and a type built from
 * a classifier, and reports its kind as the shared DeclarationDescriptor2 instance.
 */
package unnamed;

import java.util.List;

/**
 * Parameter with fixed answers: index 0, no name, no default value, not a vararg.
 */
public final class EmptyDeclarationDescriptor extends AbstractParameter {
    /**
     * The callable this parameter belongs to, handed back unchanged by getCallable.
     */
    public final ClassifierDescriptorInfo scope;
    public final ListHolder2 returnType;

    public EmptyDeclarationDescriptor(ClassifierDescriptorInfo classifierDescriptorInfo, ClassifierInfo className2) {
        // getClass() makes a null classifier fail here with a NullPointerException, before any
        // field is set.
        className2.getClass();
        this.scope = classifierDescriptorInfo;
        // The type is built once here, so each call to getType returns the same object.
        this.returnType = HtmlUtils.toTypeWithArgs(className2);
    }

    @Override
    public final List getAnnotations() {
        throw null;
    }

    @Override
    public final DeclarationDescriptor2 getKind() {
        return DeclarationDescriptor2.INSTANCE;
    }

    @Override
    public final ListHolder2 getType() {
        return this.returnType;
    }

    @Override
    public final ClassifierDescriptorInfo getCallable() {
        return this.scope;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final boolean declaresDefaultValue() {
        return false;
    }

    @Override
    public final boolean isVarargs() {
        return false;
    }

    @Override
    public final boolean hasSourceDefault() {
        return false;
    }

    @Override
    public final String getName() {
        return null;
    }
}
