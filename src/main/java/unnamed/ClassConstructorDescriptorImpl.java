package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A constructor of a class: a function named &lt;init&gt; owned by its class, primary or not. It
 * overrides nothing, and its copies stay declarations of the same name.
 */
public class ClassConstructorDescriptorImpl extends BaseFunctionDescriptor implements ResultHolder4 {
    public final boolean isPrimary;

    public ClassConstructorDescriptorImpl(AbstractClassifier containingDeclaration, ResultHolder4 original, ReadContext annotations, boolean isPrimary, int kind, ProtoDefaults source) {
        super(kind, annotations, (DeclarationDescriptor) containingDeclaration, original, ReservedNames.CONSTRUCTOR, source);
        this.isPrimary = isPrimary;
    }

    /**
     * Sets the constructor's value parameters, visibility and type parameters; a constructor is
     * final, takes no extension receiver and returns its class (the return type is set apart).
     */
    public ClassConstructorDescriptorImpl initialize(List valueParameters, EventFilter visibility, List typeParameters) {
        super.initialize(null, null, Collections.emptyList(), typeParameters, valueParameters, null, ClassModifier.FINAL, visibility);
        return this;
    }

    /** As initialize with the type parameters of the class. */
    public ClassConstructorDescriptorImpl initialize(List valueParameters, EventFilter visibility) {
        return initialize(valueParameters, visibility, ((ClassifierWithTypeParameters) getContainingDeclaration()).declaredTypeParameters());
    }

    /** The class this constructor makes. */
    @Override
    public ClassDescriptor2 getResult() {
        return (ClassDescriptor2) getContainingDeclaration();
    }

    /** A constructor overrides nothing. */
    @Override
    public Collection getOverriddenDescriptors() {
        return Collections.emptySet();
    }

    @Override
    public void setOverriddenDescriptors(Collection overridden) {
        if (!overridden.isEmpty()) {
            throw new AssertionError("Constructors cannot override anything");
        }
    }

    /** The bare copy of this constructor in another class: always a declaration, never renamed. */
    public ClassConstructorDescriptorImpl copy(int kind, ReadContext annotations, DeclarationDescriptor newOwner, FunctionSymbol original, Identifier name, ProtoDefaults source) {
        if (kind != 1 && kind != 4) {
            throw new IllegalStateException("Attempt at creating a constructor that is not a declaration: \ncopy from: " + this + "\nnewOwner: " + newOwner + "\nkind: " + kind);
        }
        if (name != null) {
            throw new AssertionError("Attempt to rename constructor: " + this);
        }
        return new ClassConstructorDescriptorImpl((AbstractClassifier) newOwner, this, annotations, this.isPrimary, 1, source);
    }

    @Override
    public BaseFunctionDescriptor createSubstitutedCopy(int kind, ReadContext annotations, DeclarationDescriptor newOwner, FunctionSymbol original, Identifier name, ProtoDefaults source) {
        return copy(kind, annotations, newOwner, original, name, source);
    }
}
