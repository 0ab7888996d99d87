package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Base of the lazy member scopes of Java declarations (LazyClassMemberScope, the static scope of a
 * Java class). The subclass gives the member index, the names and the members it adds for a name;
 * the names are computed once and the members once per name.
 */
public abstract class LazyMemberScope extends MemberScopeBase {
    /** The Java members of the declaration, indexed on first use. */
    public final LazyValue memberIndex;
    public final LazyValue functionNames;
    public final LazyValue propertyNames;
    public final MemoizedFunction functions;
    public final MemoizedFunction properties;

    public LazyMemberScope(SocketConnection c, MemberScopeBase mainScope) {
        super(c, mainScope);
        LockBasedStorageManager storage = (LockBasedStorageManager) ((ClassDescriptorHolder) c.components).storage;
        this.memberIndex = new LazyValue(storage, this::getConstructors);
        this.functionNames = new LazyValue(storage, () -> computeFunctionNames(ClassConstants.ALL.restrictTo(AppUtils.functionsMask()), null));
        this.propertyNames = new LazyValue(storage, () -> computeNestedClassifierNames(ClassConstants.ALL.restrictTo(AppUtils.variablesMask())));
        // Inherited functions first, then the ones the synthetic parts add against them.
        this.functions = storage.createMemoizedFunction(name -> {
            LinkedHashSet inherited = new LinkedHashSet();
            addSuperMembers(inherited, (Identifier) name);
            ArrayList result = new ArrayList(inherited);
            recordLookup((Identifier) name, result);
            return result;
        });
        this.properties = storage.createMemoizedFunction(name -> {
            ArrayList result = new ArrayList();
            computeContributedDescriptors((Identifier) name, result);
            return result;
        });
    }

    /** Indexes the Java members the scope lists. */
    public abstract Registry2 getConstructors();

    public abstract Set computeFunctionNames(ClassConstants kindFilter, Function1 nameFilter);

    /** The names of the scope's variables (properties). */
    public abstract Set computeNestedClassifierNames(ClassConstants kindFilter);

    /** Adds the functions the synthetic parts generate for name. */
    public abstract void recordLookup(Identifier name, ArrayList result);

    /** Adds the functions of name that the declaration inherits. */
    public abstract void addSuperMembers(LinkedHashSet result, Identifier name);

    /** Adds the variables (properties) of name. */
    public abstract void computeContributedDescriptors(Identifier name, ArrayList result);

    /** The declaration the scope belongs to. */
    public abstract DeclarationDescriptor getStaticScope();

    /** The dispatch receiver of the scope's members; null where they take none. */
    public abstract ReceiverDescriptor getReceiver();

    @Override
    public Set getVariableNames() {
        return (Set) this.functionNames.invoke();
    }

    @Override
    public Set getPropertyNames() {
        return (Set) this.propertyNames.invoke();
    }

    /** The names of the kind the filter is restricted to; a Java static scope has no classifiers. */
    @Override
    public Set getFunctionNames(ClassConstants kindFilter, Function1 nameFilter) {
        if (kindFilter.accepts(AppUtils.functionsMask())) {
            return computeFunctionNames(kindFilter, nameFilter);
        }
        if (kindFilter.accepts(AppUtils.variablesMask())) {
            return computeNestedClassifierNames(kindFilter);
        }
        return EmptySets.INSTANCE;
    }

    @Override
    public Collection getContributedFunctions(Identifier name, LookupLocation location) {
        location.getClass();
        return getVariableNames().contains(name) ? (Collection) this.functions.invoke(name) : EmptyList.INSTANCE;
    }

    @Override
    public Collection getContributedVariables(Identifier name, LookupLocation location) {
        location.getClass();
        return getPropertyNames().contains(name) ? (Collection) this.properties.invoke(name) : EmptyList.INSTANCE;
    }
}
