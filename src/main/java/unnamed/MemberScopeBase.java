package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Base of the member scopes. A lookup finds nothing unless a subclass answers it, and the name
 * sets are read off the descriptors the scope lists. The lazy scopes of Java declarations
 * (ClassifierScope) are made with their resolution context, and list all their descriptors once,
 * in allDescriptors.
 *
 * As PackageMemberScope reads them, getVariableNames gives the names of the functions and
 * getPropertyNames those of the variables (properties).
 */
public abstract class MemberScopeBase implements SelectorIndex {
    /** The resolution context of a lazy scope; null for the other scopes. */
    public final SocketConnection c;
    /** The scope whose members a lazy scope adds to; null when there is none. */
    public final MemberScopeBase mainScope;
    /** Every descriptor of a lazy scope, computed on first use; null for the other scopes. */
    public final LazyValue allDescriptors;

    public MemberScopeBase() {
        this.c = null;
        this.mainScope = null;
        this.allDescriptors = null;
    }

    public MemberScopeBase(SocketConnection c, MemberScopeBase mainScope) {
        c.getClass();
        this.c = c;
        this.mainScope = mainScope;
        LockBasedStorageManager storage = (LockBasedStorageManager) ((ClassDescriptorHolder) c.components).storage;
        this.allDescriptors = new LazyValue(storage, () -> computeDescriptors(ClassConstants.ALL, MemberNameFilter.ALL_NAMES));
    }

    /** The declaration that owns the scope; null when the scope does not name one. */
    public DeclarationDescriptor getDeclarationsProvider() {
        return null;
    }

    /** The classifier of that name, or null. */
    public NavigationContext getContributedClassifier(Identifier name, LookupLocation location) {
        name.getClass();
        location.getClass();
        return null;
    }

    public Collection getContributedFunctions(Identifier name, LookupLocation location) {
        name.getClass();
        location.getClass();
        return EmptyList.INSTANCE;
    }

    public Collection getContributedVariables(Identifier name, LookupLocation location) {
        name.getClass();
        location.getClass();
        return EmptyList.INSTANCE;
    }

    /**
     * The descriptors of the kinds kindFilter accepts whose names pass nameFilter. A lazy scope
     * filters its allDescriptors; the others list none.
     */
    public Collection getContributedDescriptors(ClassConstants kindFilter, Function1<? super Identifier, Boolean> nameFilter) {
        kindFilter.getClass();
        nameFilter.getClass();
        if (this.allDescriptors == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList();
        for (Object descriptor : (Iterable) this.allDescriptors.invoke()) {
            if (acceptsKind(kindFilter, descriptor)
                    && (Boolean) nameFilter.invoke(((DeclarationDescriptor) descriptor).getName())) {
                result.add(descriptor);
            }
        }
        return result;
    }

    /**
     * The names a lazy scope declares for the kinds kindFilter accepts (ClassifierScope: its
     * classifiers); none by default.
     */
    public Set getFunctionNames(ClassConstants kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        return EmptySets.INSTANCE;
    }

    /** The names of the classifiers, or null when the scope cannot tell them. */
    public Set getClassifierNames() {
        return null;
    }

    /** Names that are not the scope's own declarations; none by default. */
    public Set getFunctionNames() {
        return EmptySets.INSTANCE;
    }

    /** The names of the scope's functions. */
    public Set getVariableNames() {
        return namesOf(AppUtils.functionsMask());
    }

    /** The names of the scope's variables. */
    public Set getPropertyNames() {
        return namesOf(AppUtils.variablesMask());
    }

    @Override
    public Set asSet() {
        return getClassifierNames();
    }

    @Override
    public NavigationContext select(Identifier identifier, LookupLocation lookupLocation) {
        return getContributedClassifier(identifier, lookupLocation);
    }

    @Override
    public Collection collect(Identifier identifier, LookupLocation lookupLocation) {
        return getContributedFunctions(identifier, lookupLocation);
    }

    @Override
    public Collection collectAll(Identifier identifier, LookupLocation lookupLocation) {
        return getContributedVariables(identifier, lookupLocation);
    }

    @Override
    public Set keys() {
        return getVariableNames();
    }

    @Override
    public Set values() {
        return getPropertyNames();
    }

    @Override
    public Collection filter(ClassConstants classConstants, Function1 function1) {
        return getContributedDescriptors(classConstants, function1);
    }

    /**
     * What a lazy scope lists: its classifiers, then its functions, then its variables, each for
     * the names getFunctionNames gives for that kind and nameFilter lets through, without repeats.
     */
    public List computeDescriptors(ClassConstants kindFilter, Function1<? super Identifier, Boolean> nameFilter) {
        LinkedHashSet result = new LinkedHashSet();
        LookupLocation location = LookupLocation.FOR_NON_TRACKED_SCOPE;
        ClassConstants classifiers = kindFilter.restrictTo(AppUtils.classifiersMask());
        if (classifiers != null) {
            for (Object name : getFunctionNames(classifiers, nameFilter)) {
                if ((Boolean) nameFilter.invoke((Identifier) name)) {
                    NavigationContext classifier = getContributedClassifier((Identifier) name, location);
                    if (classifier != null) {
                        result.add(classifier);
                    }
                }
            }
        }
        ClassConstants functions = kindFilter.restrictTo(AppUtils.functionsMask());
        if (functions != null) {
            for (Object name : getFunctionNames(functions, nameFilter)) {
                if ((Boolean) nameFilter.invoke((Identifier) name)) {
                    result.addAll(getContributedFunctions((Identifier) name, location));
                }
            }
        }
        ClassConstants variables = kindFilter.restrictTo(AppUtils.variablesMask());
        if (variables != null) {
            for (Object name : getFunctionNames(variables, nameFilter)) {
                if ((Boolean) nameFilter.invoke((Identifier) name)) {
                    result.addAll(getContributedVariables((Identifier) name, location));
                }
            }
        }
        return new ArrayList(result);
    }

    // Whether the descriptor is of a kind the filter accepts: functions, variables or classifiers.
    private static boolean acceptsKind(ClassConstants kindFilter, Object descriptor) {
        if (descriptor instanceof FunctionSymbol) {
            return kindFilter.accepts(AppUtils.functionsMask());
        }
        if (descriptor instanceof VariableNode) {
            return kindFilter.accepts(AppUtils.variablesMask());
        }
        return kindFilter.accepts(AppUtils.classifiersMask());
    }

    private Set namesOf(int kinds) {
        LinkedHashSet names = new LinkedHashSet();
        for (Object descriptor : getContributedDescriptors(ClassConstants.ALL.restrictTo(kinds), MemberNameFilter.ALL_NAMES)) {
            names.add(((DeclarationDescriptor) descriptor).getName());
        }
        return names;
    }
}
