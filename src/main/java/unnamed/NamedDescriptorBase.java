package unnamed;

/**
 * Base of a declaration known by its annotations and name (a package view, FragmentListNode): the
 * subclass gives the declaration above it and how a visitor visits it.
 */
public abstract class NamedDescriptorBase implements NamedDeclaration {
    public final ReadContext annotations;
    public final Identifier name;

    public NamedDescriptorBase(ReadContext annotations, Identifier name) {
        this.annotations = annotations;
        this.name = name;
    }

    public ReadContext getAnnotations() {
        return this.annotations;
    }

    @Override
    public Identifier getName() {
        return this.name;
    }

    public abstract NamedDeclaration getOriginal();

    public abstract Object accept(DeclarationVisitor visitor, Object data);
}
