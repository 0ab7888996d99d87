/*
 * A member scope for one containing classifier whose descriptors are computed lazily, at most
 * once, through a LazyValue backed by the storage manager. By default the list holds one open,
 * public function descriptor named by the clone key. It takes the classifier's default type as
 * receiver and returns its "any" type. Function and variable lookups filter that list by name and
 * descriptor type. getContributedDescriptors returns the whole list, or nothing when the kind
 * filter rejects the combined mask.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class DescriptorMemberScope extends MemberScopeBase {
    /**
     * Property metadata handed to LayoutDrawUtils.invokeSupplier each time allDescriptors is read.
     */
    public static final ClassifierType[] delegatedProperties = {new PropertyReference2(DescriptorMemberScope.class, "allDescriptors", "getAllDescriptors()Ljava/util/List;", 0)};
    public final AbstractClassifier containingDeclaration;
    public final LazyValue allDescriptors;

    public DescriptorMemberScope(LockBasedStorageManager lockBasedStorageManager, AbstractClassifier abstractClassifier) {
        // getClass() serves as a null check: a null storage manager throws NullPointerException
        // here.
        lockBasedStorageManager.getClass();
        this.containingDeclaration = abstractClassifier;
        // The list is not built in the constructor; the LazyValue runs the supplier built from
        // this scope on first read.
        this.allDescriptors = new LazyValue(lockBasedStorageManager, new CaseDispatcher2(this, (byte) 19));
    }

    public List computeAllDescriptors() {
        Identifier cloneKey = CloneOperation.cloneKey;
        PurchaseVerificationLogger purchaseVerificationLogger = ProtoDefaults.defaultInstance;
        AbstractClassifier abstractClassifier = this.containingDeclaration;
        SimpleFunctionDescriptor create = SimpleFunctionDescriptor.create(abstractClassifier, cloneKey, 1, purchaseVerificationLogger);
        // The three EmptyList arguments give the function no further lists of parameters. The
        // return type comes from the classifier's resolved "any" type, and the modifier and
        // visibility are fixed to OPEN and PUBLIC.
        create.initialize(null, new ReceiverParameterImpl((DeclarationDescriptor) abstractClassifier, abstractClassifier.getDefaultType()), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, Descriptors.resolveReturnType(abstractClassifier).getAnyType(), ClassModifier.OPEN, VisibilityKinds.PUBLIC);
        return CollectionUtils3.singletonList(create);
    }

    @Override
    public final Collection getContributedFunctions(Identifier identifier, LookupLocation lookupLocation) {
        identifier.getClass();
        List list = (List) LayoutDrawUtils.invokeSupplier(this.allDescriptors, delegatedProperties[0]);
        // An empty descriptor list returns the shared EmptyList rather than a new collection.
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ModCountedCollection typeCollector = new ModCountedCollection();
        for (Object obj : list) {
            // Only SimpleFunctionDescriptor entries whose name equals the identifier are kept, in
            // list order; for the default list that means only the clone key matches.
            if ((obj instanceof SimpleFunctionDescriptor) && ComposeParcelUtils.nullSafeEquals(((SimpleFunctionDescriptor) obj).getName(), identifier)) {
                typeCollector.add(obj);
            }
        }
        return typeCollector;
    }

    @Override
    public final Collection getContributedVariables(Identifier identifier, LookupLocation lookupLocation) {
        identifier.getClass();
        List list = (List) LayoutDrawUtils.invokeSupplier(this.allDescriptors, delegatedProperties[0]);
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ModCountedCollection typeCollector = new ModCountedCollection();
        for (Object obj : list) {
            // Same filtering as for functions, but any FunctionDescriptor with the matching name
            // qualifies.
            if ((obj instanceof FunctionDescriptor) && ComposeParcelUtils.nullSafeEquals(((FunctionDescriptor) obj).getName(), identifier)) {
                typeCollector.add(obj);
            }
        }
        return typeCollector;
    }

    @Override
    public final Collection getContributedDescriptors(ClassConstants kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // nameFilter is never consulted; the choice depends only on whether kindFilter accepts the
        // combined mask.
        if (!kindFilter.accepts(ClassConstants.elseTag | ClassConstants.catchTag)) {
            return EmptyList.INSTANCE;
        }
        return (List) LayoutDrawUtils.invokeSupplier(this.allDescriptors, delegatedProperties[0]);
    }
}
