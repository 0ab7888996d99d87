package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The member scope of a class read from metadata: its own functions, properties and type aliases
 * from the proto, its nested classes by name, its enum entries, and the members it inherits from
 * its supertypes (fake overrides bound by OverridingUtil).
 */
public final class ClassMemberScope extends PackageMemberScope {
    public final LoadedClass owner;

    public ClassMemberScope(LoadedClass owner) {
        super(owner.context, owner.proto.functions, owner.proto.properties, owner.proto.typeAliases, nestedClassNames(owner));
        this.owner = owner;
    }

    private static Function0 nestedClassNames(LoadedClass owner) {
        return () -> {
            ArrayList names = new ArrayList();
            for (Integer index : owner.proto.nestedClassNames) {
                names.add(TypeHelpers.getName(owner.nameResolver, index));
            }
            return names;
        };
    }

    @Override
    public final ClassRef getClassRef(Identifier name) {
        return this.owner.classId.withDeclaration(name);
    }

    /** An enum entry of that name (for an enum class) before the nested classes and aliases. */
    @Override
    public final NavigationContext getContributedClassifier(Identifier name, LookupLocation location) {
        LayoutStateHolder entries = this.owner.enumEntries;
        if (entries != null) {
            AbstractClassifier entry = entries.lookupValue(name);
            if (entry != null) {
                return entry;
            }
        }
        return super.getContributedClassifier(name, location);
    }

    /** The enum entries of an enum class, as its objects. */
    @Override
    public final void collectObjects(ArrayList list, Function1<? super Identifier, Boolean> nameFilter) {
        LayoutStateHolder entries = this.owner.enumEntries;
        if (entries != null) {
            list.addAll(entries.collectKeys());
        }
    }

    /** Whether the platform filter of the components keeps this declared function. */
    @Override
    public final boolean isVisibleFunction(DeserializedCallable function) {
        return ((ClientOptions) this.owner.context.options).limit.isFunctionAvailable(this.owner, function);
    }

    @Override
    public final void collectFunctions(Identifier name, ArrayList list) {
        ArrayList fromSupertypes = new ArrayList();
        for (Object supertype : this.owner.getSupertypes()) {
            fromSupertypes.addAll(((Element2) supertype).getMemberScope().collect(name, LookupLocation.FROM_DESERIALIZATION));
        }
        // The functions the platform adds to the class (additional class parts) count as declared.
        list.addAll(((ClientOptions) this.owner.context.options).transport.findByIdentifier(name, this.owner));
        addFakeOverrides(name, fromSupertypes, list);
    }

    @Override
    public final void collectProperties(Identifier name, ArrayList list) {
        ArrayList fromSupertypes = new ArrayList();
        for (Object supertype : this.owner.getSupertypes()) {
            fromSupertypes.addAll(((Element2) supertype).getMemberScope().collectAll(name, LookupLocation.FROM_DESERIALIZATION));
        }
        addFakeOverrides(name, fromSupertypes, list);
    }

    private void addFakeOverrides(Identifier name, Collection fromSupertypes, ArrayList declared) {
        LinkedHashSet fakeOverrides = new LinkedHashSet();
        OverridingUtil.INSTANCE.resolveOverrides(name, fromSupertypes, new ArrayList(declared), this.owner,
                new OverrideCollector(null, fakeOverrides, false));
        declared.addAll(fakeOverrides);
    }
}
