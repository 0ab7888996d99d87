package unnamed;

/**
 * A package fragment of a module: the declarations of one package (descriptor, its fq name) that
 * one source contributes. Subclasses give its member scope (protectedSource). It has no
 * annotations, its name is the last segment of the package name, and it sits in the module.
 */
public abstract class ScopedDescriptor implements ProtectedSource, DeclarationDescriptor {
    public final DataRepository module;
    public final QualifiedName descriptor;

    public ScopedDescriptor(DataRepository module, QualifiedName descriptor) {
        module.getClass();
        descriptor.getClass();
        this.module = module;
        this.descriptor = descriptor;
    }

    /** The module the fragment belongs to. */
    public final DataRepository getRepository() {
        return this.module;
    }

    @Override
    public final ReadContext getAnnotations() {
        return ValuePolicies.uncheckedErrors;
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public final Identifier getName() {
        return this.descriptor.name.shortName();
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return this.module;
    }

    /** A package fragment has no source element. */
    @Override
    public final ProtoDefaults getTable() {
        return ProtoDefaults.defaultInstance;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    @Override
    public String toString() {
        return "package " + this.descriptor + " of " + this.module;
    }
}
