/*
 * Models a value parameter of a callable, carrying its index, three flags and an optional vararg
 * element type. Each instance points to an original parameter. A null original makes the parameter
 * its own, and getOriginal follows the chain to its root. create builds a LazyParameterList when a
 * type table is supplied. copy rebuilds the parameter under a new owner and name. getExceptions
 * gathers the parameter at the same index from the declarations reported by the owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class IndexedParameter extends VariableBase implements ParameterSpec, PropertyMatch {
    /**
     * Never null after construction, because a null argument makes the parameter its own original.
     */
    public final IndexedParameter original;
    public final int index;
    public final boolean isPrivate;
    public final boolean isAbstract;
    public final boolean isInner;
    public final Element2 returnType;

    public IndexedParameter(CallableNode containingDeclaration, IndexedParameter original, int index, ReadContext annotations, Identifier name, Element2 nodeHolder, boolean isPrivate, boolean isAbstract, boolean isInner, Element2 returnType, ProtoDefaults containerSource) {
        super(containingDeclaration, annotations, name, nodeHolder, containerSource);
        this.index = index;
        this.isPrivate = isPrivate;
        this.isAbstract = isAbstract;
        this.isInner = isInner;
        this.returnType = returnType;
        if(original == null) {
            original = this;
        }

        this.original = original;
    }

    @Override
    public final Element2 getNode() {
        return getType();
    }

    public static final IndexedParameter create(CallableNode containingDeclaration, IndexedParameter original, int index, ReadContext annotations, Identifier name, Element2 nodeHolder, boolean isPrivate, boolean isAbstract, boolean isInner, Element2 returnType, ProtoDefaults containerSource, NonNullListProvider typeTable) {
        // With no type table a plain IndexedParameter is built; otherwise a LazyParameterList
        // receives the same arguments plus the table.
        return (IndexedParameter)(typeTable == null?new IndexedParameter(containingDeclaration, original, index, annotations, name, nodeHolder, isPrivate, isAbstract, isInner, returnType, containerSource):new LazyParameterList(containingDeclaration, original, index, annotations, name, nodeHolder, isPrivate, isAbstract, isInner, returnType, containerSource, typeTable));
    }

    @Override
    public final TableHolder substitute(TypeSubstitutorImpl substitutor) {
        // Only an empty substitution is handled, by returning this unchanged; any other goes to
        // throwUnsupportedOperation, and null is reached only if that call returns.
        if(substitutor.isEmpty()) {
            return this;
        }
        ProtoUtils.throwUnsupportedOperation();
        return null;
    }

    public IndexedParameter copy(SubstitutingDescriptor newOwner, Identifier newName, int index) {

        // The copy gets a null original, so it becomes its own root; it takes isDataParameter() as
        // its private flag and the default container source.
        return new IndexedParameter(newOwner, null, index, Objects.requireNonNull(getAnnotations()), newName, Objects.requireNonNull(getType()), isDataParameter(), this.isAbstract, this.isInner, this.returnType, ProtoDefaults.defaultInstance);
    }

    @Override
    public final boolean isMutable() {
        return false;
    }

    public final boolean isDataParameter() {
        // Casts the owner to ErrorInfo; a parameter with the private flag still counts as false
        // when that owner's count() is 2.
        return this.isPrivate && ((ErrorInfo)this.getOwner()).count() != 2;
    }

    @Override
    public final CallableNode getOwner() {
        DeclarationDescriptor owner = super.getOwner();
        return (CallableNode)owner;
    }

    @Override
    public final IndexedParameter getOriginal() {
        IndexedParameter original = this.original;
        // Recursion ends at a parameter that is its own original, so for a chain A to B to B the
        // result is B.
        return original == this?this:original.getOriginal();
    }

    @Override
    public final CallableNode withoutTypeArgs() {
        // Returns the root original, typed as the callable.
        return this.getOriginal();
    }

    public final Element2 getReturnType() {
        return this.returnType;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public final EventFilter getVisibility() {
        return VisibilityKinds.parameterVisibility;
    }

    /** A vararg parameter: it has an element type of the varargs (returnType). */
    public final boolean isVararg() {
        return this.returnType != null;
    }

    public final boolean isAbstractFlag() {
        return this.isAbstract;
    }

    public final boolean isInnerFlag() {
        return this.isInner;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visitParameter(this, data);
    }

    /**
     * Collects the parameter at the same index from every declaration the owner overrides.
     */
    @Override
    public final Collection getExceptions() {
        Collection overridden = this.getOwner().getExceptions();
        // Every listed declaration must have a value parameter at this.index, and each element is
        // cast to IndexedParameter.
        ArrayList result = new ArrayList(CollectionSizer.sizeOrDefault(overridden, 10));
        for (CallableNode declaration : (Iterable<CallableNode>) overridden) {
            result.add((IndexedParameter) declaration.getValueParameters().get(this.index));
        }
        return result;
    }

    @Override
    public final ValueHolder6 getValueHolder() {
        return null;
    }

    @Override
    public final ChainableCollection getContainingDeclaration() {
        return (ChainableCollection) super.getContainingDeclaration();
    }
}
