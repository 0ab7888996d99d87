package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The base of a variable-like declaration (a value parameter): the declaration that contains it,
 * its annotations, name, type and source.
 */
public abstract class VariableBase implements TableHolder {
    public final DeclarationDescriptor containingDeclaration;
    public final ReadContext annotations;
    public final Identifier name;
    public final Element2 type;
    public final ProtoDefaults source;

    public VariableBase(DeclarationDescriptor containingDeclaration, ReadContext annotations, Identifier name, Element2 type, ProtoDefaults source) {
        containingDeclaration.getClass();
        annotations.getClass();
        name.getClass();
        source.getClass();
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.source = source;
    }

    /** The declaration this one belongs to. */
    public DeclarationDescriptor getOwner() {
        return this.containingDeclaration;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public Identifier getName() {
        return this.name;
    }

    @Override
    public ReadContext getAnnotations() {
        return this.annotations;
    }

    public Element2 getType() {
        return this.type;
    }

    @Override
    public ProtoDefaults getTable() {
        return this.source;
    }

    /** A variable takes no value parameters. */
    public List getValueParameters() {
        return Collections.emptyList();
    }
}
