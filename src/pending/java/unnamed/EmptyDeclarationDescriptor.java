package unnamed;

import java.util.List;

/**
 * Descriptor with fixed answers: no flags, no name, and not suspend, external or operator.
 */
public final class EmptyDeclarationDescriptor extends ValueParameter {
    public final ClassifierDescriptorInfo scope;
    public final DelegateNode returnType;

    public EmptyDeclarationDescriptor(ClassifierDescriptorInfo classifierDescriptorInfo, ClassName2 className2) {
        // Only className2 is null-checked. The scope is stored as given.
        className2.getClass();
        this.scope = classifierDescriptorInfo;
        // The return type is derived once, at construction.
        this.returnType = HtmlUtils.toTypeWithArgs(className2);
    }

    @Override
    public final List getAnnotations() {
        throw null;
    }

    @Override
    public final DeclarationDescriptor2 getVisibility() {
        return DeclarationDescriptor2.INSTANCE;
    }

    @Override
    public final AnnotatedType getReturnType() {
        return this.returnType;
    }

    @Override
    public final ClassifierDescriptorInfo getContainer() {
        return this.scope;
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isOperator() {
        return false;
    }

    @Override
    public final String getName() {
        // Always null for this descriptor.
        return null;
    }
}
