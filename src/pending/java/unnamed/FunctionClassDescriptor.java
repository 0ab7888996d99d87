/*
 * Describes a synthetic function interface of a given kind and arity. The constructor names it
 * from kind and arity and builds a type constructor and member scope tied to this descriptor. It
 * then creates arity contravariant type parameters P1..Pn and one covariant R, in that order. The
 * remaining methods report fixed facts: an abstract public interface with no supertypes,
 * companion, value-class form or static members, and every is-check answering false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class FunctionClassDescriptor extends AbstractClassDescriptor {

    public final LockBasedStorageManager storageManager;
    public final ProtectedSource containingDeclaration;
    public final FunctionKind functionKind;
    public final int arity;
    public final BuiltInClassDescriptor typeConstructor;
    public final FunctionMemberScope memberScope;
    public final List parameters;
    /**
     * Class id for Function in the built-ins package; K_FUNCTION_CLASS_ID below does the same for
     * KFunction in the reflection package.
     */
    public static final ClassRef FUNCTION_CLASS_ID = new ClassRef(NumberType.BUILT_INS_PACKAGE_FQ_NAME, Identifier.identifier("Function"));
    public static final ClassRef K_FUNCTION_CLASS_ID = new ClassRef(NumberType.KOTLIN_REFLECT_FQ_NAME, Identifier.identifier("KFunction"));
    
    public FunctionClassDescriptor(LockBasedStorageManager storageManager, ResourceEntry kPackageFragment, FunctionKind functionKind, int arity) {
        super(storageManager, functionKind.numberedClassName(arity));
        // Null kind or package fragment fails at once through getClass.
        kPackageFragment.getClass();
        functionKind.getClass();
        this.storageManager = storageManager;
        this.containingDeclaration = kPackageFragment;
        this.functionKind = functionKind;
        this.arity = arity;
        BuiltInClassDescriptor builtInDescriptor = new BuiltInClassDescriptor(this);
        this.typeConstructor = builtInDescriptor;
        this.memberScope = new FunctionMemberScope(storageManager, this);
        ArrayList list = new ArrayList();
        // The range is empty when arity is 0, leaving R as the only parameter. Arity 2 gives P1,
        // P2 and R at indices 0, 1 and 2.
        IntProgression intProgression = new IntRange(1, arity, 1);
        ArrayList arrayList = new ArrayList(CollectionMath.collectionSizeOrDefault(intProgression, 10));
        Iterator intIterator = intProgression.iterator();
        // One contravariant parameter per argument, named P1..Pn
        while (((IntProgressionIterator) intIterator).hasNext()) {
            int index = ((IntIterator) intIterator).nextInt();
            Identifier name = Identifier.identifier("P" + index);
            // The index is taken from list.size(), so indices follow creation order.
            list.add(TypeParameterFactory.createTypeParameter(this, VarianceKind.IN_VARIANCE, name, list.size(), this.storageManager));
            arrayList.add(Unit.INSTANCE);
        }
        // Covariant return type parameter
        Identifier returnName = Identifier.identifier("R");
        // R always comes last, after every P parameter.
        list.add(TypeParameterFactory.createTypeParameter(this, VarianceKind.OUT_VARIANCE, returnName, list.size(), this.storageManager));
        // Parameters are exposed read-only; getDeclaredTypeParameters returns this same list.
        parameters = CollectionUtils.unmodifiableList(list);
        FunctionClassKind.classId.getClass();
        functionKind.getClass();
        if (!functionKind.equals(FunctionType.FUNCTION)) {
            if (!functionKind.equals(SuspendFunctionClass.SUSPEND_FUNCTION)) {
                if (!functionKind.equals(KFunctionType.INSTANCE)) {
                    if (!functionKind.equals(KSuspendFunctionType.INSTANCE)) {
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }
    
    @Override
    public final SelectorIndex getMemberScope(ObjectCaster caster) {
        return this.memberScope;
    }
    
    @Override
    public final CompanionObjectDescriptor getCompanionObject() {
        return null;
    }
    
    @Override
    public final ValueClassRepresentation getValueClassRepresentation() {
        return null;
    }
    
    @Override
    public final boolean isData() {
        return false;
    }
    
    @Override
    public final boolean isInner() {
        return false;
    }
    
    @Override
    public final boolean isCompanion() {
        return false;
    }
    
    @Override
    public final boolean isExpect() {
        return false;
    }
    
    @Override
    public final ProtoDefaults getModality() {
        return ProtoDefaults.defaultInstance;
    }
    
    @Override
    public final MethodDescriptor getTypeConstructor() {
        return this.typeConstructor;
    }
    
    @Override
    public final ClassModifier getClassModifier() {
        // Reported abstract, matching its kind, interface.
        return ClassModifier.ABSTRACT;
    }
    
    @Override
    public final boolean isConstant() {
        return false;
    }
    
    @Override
    public final Collection getSupertypes() {
        // No supertypes are declared.
        return EmptyList.INSTANCE;
    }
    
    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }
    
    @Override
    public final ReadContext getAnnotations() {
        return ValuePolicies.uncheckedErrors;
    }
    
    @Override
    public final EventFilter getVisibility() {
        DescriptorVisibility visibility = DescriptorVisibilities.PUBLIC;
        // getClass fails fast if PUBLIC is null.
        visibility.getClass();
        return visibility;
    }
    
    @Override
    public final boolean isExternal() {
        return false;
    }
    
    @Override
    public final boolean isInline() {
        return false;
    }
    
    @Override
    public final ClassKind2 getKind() {
        return ClassKind2.INTERFACE;
    }
    
    @Override
    public final boolean isActual() {
        return false;
    }
    
    @Override
    public final boolean isSuspendable() {
        return false;
    }
    
    @Override
    public final List getDeclaredTypeParameters() {
        return this.parameters;
    }
    
    @Override
    public final SelectorIndex getStaticScope() {
        return MemberScopes.EMPTY;
    }
    
    @Override
    public final String toString() {
        // Gives the descriptor's plain name string, failing if the name yields null.
        String asString = this.getName().asString();
        asString.getClass();
        return asString;
    }
}
