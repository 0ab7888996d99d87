package unnamed;

import java.util.List;

/**
 * Base of the type alias declarations: the owner, annotations, name and source given when it is
 * made. A type alias is final, and its original is itself unless a subclass copies it.
 */
public abstract class AbstractTypeAliasDescriptor implements AliasDescriptor {
    public final DeclarationDescriptor containingDeclaration;
    public final ReadContext annotations;
    public final Identifier name;
    public final ProtoDefaults source;

    public AbstractTypeAliasDescriptor(DeclarationDescriptor containingDeclaration, ReadContext annotations, Identifier name, ProtoDefaults source) {
        containingDeclaration.getClass();
        annotations.getClass();
        name.getClass();
        source.getClass();
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.source = source;
    }

    @Override
    public ReadContext getAnnotations() {
        return this.annotations;
    }

    @Override
    public Identifier getName() {
        return this.name;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public DeclarationDescriptor getOriginal() {
        return getOriginal2();
    }

    /** Where the alias was declared. */
    @Override
    public ProtoDefaults getTable() {
        return this.source;
    }

    @Override
    public List declaredTypeParameters() {
        return getMembers();
    }

    @Override
    public boolean isInner() {
        return isConstant();
    }

    @Override
    public Object containingDeclaration() {
        return getContainingDeclaration();
    }

    /** The modality: a type alias is always final. */
    @Override
    public ClassModifier getClassId() {
        return ClassModifier.FINAL;
    }
}
