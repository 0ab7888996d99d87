package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The member scope of an enum entry's class. Each name is looked up once in the enum class's
 * member scope and what it finds becomes fake overrides in the entry. It has no classifiers.
 */
public final class RequestAccess extends MemberScopeBase {
    public final EnumEntryClassDescriptor declarations;
    public final MemoizedFunction functions;
    public final MemoizedFunction variables;
    public final LazyValue entryDescriptors;

    public RequestAccess(LockBasedStorageManager storageManager, EnumEntryClassDescriptor declarations) {
        this.declarations = declarations;
        this.functions = storageManager.createMemoizedFunction(name -> fakeOverrides((Identifier) name, supertypeScope().collect((Identifier) name, LookupLocation.FOR_NON_TRACKED_SCOPE)));
        this.variables = storageManager.createMemoizedFunction(name -> fakeOverrides((Identifier) name, supertypeScope().collectAll((Identifier) name, LookupLocation.FOR_NON_TRACKED_SCOPE)));
        this.entryDescriptors = storageManager.createLazyValue(new CaseDispatcher2(this, (byte) 18));
    }

    // The enum class's member scope (the entry's only supertype).
    private SelectorIndex supertypeScope() {
        return ((Element2) CollectionUtils.single(this.declarations.getSupertypes())).getMemberScope();
    }

    private Collection fakeOverrides(Identifier name, Collection fromSupertypes) {
        LinkedHashSet result = new LinkedHashSet();
        OverridingUtil.INSTANCE.resolveOverrides(name, fromSupertypes, EmptySets.INSTANCE, this.declarations,
                new OverrideCollector(null, result, false));
        return result;
    }

    public Collection getFunctions(Identifier name, LookupLocation location) {
        return (Collection) this.functions.invoke(name);
    }

    public Collection getVariables(Identifier name, LookupLocation location) {
        return (Collection) this.variables.invoke(name);
    }

    @Override
    public final Collection getContributedFunctions(Identifier name, LookupLocation location) {
        return getFunctions(name, location);
    }

    @Override
    public final Collection getContributedVariables(Identifier name, LookupLocation location) {
        return getVariables(name, location);
    }

    @Override
    public final Collection getContributedDescriptors(ClassConstants kindFilter, Function1<? super Identifier, Boolean> nameFilter) {
        return (Collection) this.entryDescriptors.invoke();
    }

    @Override
    public final Set getVariableNames() {
        return (Set) this.declarations.nameSupplier.invoke();
    }

    @Override
    public final Set getPropertyNames() {
        return (Set) this.declarations.nameSupplier.invoke();
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySets.INSTANCE;
    }
}
