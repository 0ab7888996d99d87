/*
 * Answers package-level member lookups from an index built over three declaration lists plus
 * lazily computed name sets. Functions and variables are found by checking a lazy name set in the
 * ProtoSource index, then invoking its lookup; classifiers are resolved by turning a name into a
 * ClassRef through the abstract getClassRef and handing it to the components' runner; type aliases
 * come from the index's encodedNames keys. The lazy sets are created through the components'
 * storage manager and computed on first read. computeDescriptors gathers every kind a filter
 * accepts into one list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PackageMemberScope extends MemberScopeBase {
    /**
     * Property references handed along when reading the lazy sets: index 0 for the class-name set,
     * index 1 for the classifier-name set.
     */
    public static final ClassifierType[] PROPERTIES = {new PropertyReference2(PackageMemberScope.class, "classNames", "getClassNames$org_jetbrains_kotlin_deserialization()Ljava/util/Set;", 0), new PropertyReference2(PackageMemberScope.class, "classifierNamesLazy", "getClassifierNamesLazy()Ljava/util/Set;", 0)};
    public final ClientConfig2 components;
    public final LazyValue classNamesLazy;
    public final LazyValue classifierNamesLazy;
    public final ProtoSource indexes;

    /**
     * Each argument is null-checked through getClass(), so a null throws NullPointerException
     * before any field is set; the three lists go, with this scope, into the index.
     */
    public PackageMemberScope(ClientConfig2 components, List list, List list2, List list3, Function0<? extends Collection<Identifier>> classNamesProvider) {
        super();
        components.getClass();
        list.getClass();
        list2.getClass();
        list3.getClass();
        this.components = components;
        ((ClientOptions) this.components.options).settings.getClass();
        this.indexes = new ProtoSource(this, list, list2, list3);
        LockBasedStorageManager storageManager = ((ClientOptions) this.components.options).codec;
        // Class names come from the supplied provider, computed on first read and held by the
        // storage manager's lazy value.
        ConvertingFunction0 convertingFunction = new ConvertingFunction0(classNamesProvider, (byte) 0);
        storageManager.getClass();
        this.classNamesLazy = new LazyValue(storageManager, convertingFunction);
        storageManager = ((ClientOptions) this.components.options).codec;
        // Classifier names are computed by a lambda over this scope on first read.
        DispatchingLambda lambda = new DispatchingLambda(this, (byte) 3);
        storageManager.getClass();
        this.classifierNamesLazy = new LazyValue(storageManager, lambda);
    }

    /**
     * Does nothing here; a subclass may override it.
     */
    public void collectFunctions(Identifier name, ArrayList list) {
    }

    /**
     * Called by computeDescriptors when objects are accepted; adds nothing unless overridden.
     */
    public void collectObjects(ArrayList list, Function1<? super Identifier, Boolean> nameFilter) {
    }

    public void collectProperties(Identifier name, ArrayList list) {
    }

    /**
     * Maps a class name to the reference used for classifier lookups.
     */
    public abstract ClassRef getClassRef(Identifier name);

    @Override
    public final Set<Identifier> getClassifierNames() {
        // The property reference is only null-checked; the set comes straight from invoking the
        // lazy value.
        ClassifierType property = PROPERTIES[1];
        LazyValue lazyValue = this.classifierNamesLazy;
        lazyValue.getClass();
        property.getClass();
        return (Set) lazyValue.invoke();
    }

    /**
     * Appends, in this order, objects, variables, functions, classifiers and type aliases, each
     * only when kindFilter accepts that kind and only for names nameFilter passes; variables and
     * functions are sorted per group with the same comparator before appending.
     */
    public final List computeDescriptors(ClassConstants kindFilter, Function1<? super Identifier, Boolean> nameFilter) {
        Collection collection;
        kindFilter.getClass();
        ArrayList list = new ArrayList(0);
        AppUtils companion = ClassConstants.Companion;
        if (kindFilter.accepts(ClassConstants.OBJECTS)) {
            collectObjects(list, nameFilter);
        }
        ProtoSource source = this.indexes;
        source.getClass();
        // Despite their names, classNames holds the index's function-name set and classifierNames
        // its variable-name set.
        LazyValue classNames = source.functionNamesLazy;
        LazyValue classifierNames = source.variableNamesLazy;
        MemberComparator comparator = MemberComparator.BOUNDS_REVERSE_ORDER;
        if (kindFilter.accepts(AppUtils.variablesMask())) {
            collection = (Set) LayoutDrawUtils.invokeSupplier(classifierNames, ProtoSource.delegatedProperties[1]);
            ArrayList list2 = new ArrayList();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                Identifier name = (Identifier) it.next();
                if (nameFilter.invoke(name).booleanValue()) {
                    name.getClass();
                    // A name outside the set yields an empty list instead of a lookup.
                    if (((Set) LayoutDrawUtils.invokeSupplier(classifierNames, ProtoSource.delegatedProperties[1])).contains(name)) {
                        collection = (Collection) source.variablesLookup.invoke(name);
                    } else {
                        collection = EmptyList.INSTANCE;
                    }
                    list2.addAll(collection);
                }
            }
            // Sorting per group keeps variables together ahead of functions in the result.
            CollectionUtils2.sort(list2, comparator);
            list.addAll(list2);
        }
        AppUtils companion2 = ClassConstants.Companion;
        if (kindFilter.accepts(AppUtils.functionsMask())) {
            collection = (Set) LayoutDrawUtils.invokeSupplier(classNames, ProtoSource.delegatedProperties[0]);
            ArrayList list3 = new ArrayList();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                Identifier name = (Identifier) it.next();
                if (nameFilter.invoke(name).booleanValue()) {
                    name.getClass();
                    if (((Set) LayoutDrawUtils.invokeSupplier(classNames, ProtoSource.delegatedProperties[0])).contains(name)) {
                        collection = (Collection) source.functionsLookup.invoke(name);
                    } else {
                        collection = EmptyList.INSTANCE;
                    }
                    list3.addAll(collection);
                }
            }
            CollectionUtils2.sort(list3, comparator);
            list.addAll(list3);
        }
        AppUtils companion3 = ClassConstants.Companion;
        if (kindFilter.accepts(AppUtils.classifiersMask())) {
            for (Identifier className : getClassNames()) {
                if (nameFilter.invoke(className).booleanValue()) {
                    ClientOptions options = (ClientOptions) this.components.options;
                    ClassRef classRef = getClassRef(className);
                    RequestRunner runner = options.cookieJar;
                    Set defaults = RequestRunner.SHARED_KEYS;
                    // A classifier joins the list only when the lookup finds one; null results are
                    // dropped.
                    ResultData result = runner.lookup(classRef, null);
                    if (result != null) {
                        list.add(result);
                    }
                }
            }
        }
        AppUtils companion4 = ClassConstants.Companion;
        if (kindFilter.accepts(ClassConstants.TYPE_ALIASES)) {
            for (Identifier aliasName : (Set<Identifier>) source.encodedNames.keySet()) {
                if (nameFilter.invoke(aliasName).booleanValue()) {
                    source.getClass();
                    aliasName.getClass();
                    // A null descriptor is left out.
                    TypeAliasDescriptorImpl typeAlias = (TypeAliasDescriptorImpl) source.namesLookup.invoke(aliasName);
                    if (typeAlias != null) {
                        list.add(typeAlias);
                    }
                }
            }
        }
        return Hashing.compact(list);
    }

    @Override
    public NavigationContext getContributedClassifier(Identifier name, LookupLocation location) {
        name.getClass();
        location.getClass();
        if (hasDeclaredName(name)) {
            ClientOptions options = (ClientOptions) this.components.options;
            ClassRef classRef = getClassRef(name);
            RequestRunner runner = options.cookieJar;
            Set defaults = RequestRunner.SHARED_KEYS;
            ResultData result = runner.lookup(classRef, null);
            if (result == null) {
                return null;
            }
            return result;
        }
        ProtoSource source = this.indexes;
        Set keySet = source.encodedNames.keySet();
        if (keySet.contains(name)) {
            source.getClass();
            return (TypeAliasDescriptorImpl) source.namesLookup.invoke(name);
        }
        return null;
    }

    @Override
    public Collection getContributedFunctions(Identifier name, LookupLocation location) {
        Collection collection;
        name.getClass();
        ProtoSource source = this.indexes;
        source.getClass();
        // Only a name in the function-name set triggers functionsLookup; any other gives
        // EmptyList.INSTANCE.
        if (((Set) LayoutDrawUtils.invokeSupplier(source.functionNamesLazy, ProtoSource.delegatedProperties[0])).contains(name)) {
            collection = (Collection) source.functionsLookup.invoke(name);
        } else {
            collection = EmptyList.INSTANCE;
        }
        return collection;
    }

    @Override
    public Collection getContributedVariables(Identifier name, LookupLocation location) {
        Collection collection;
        name.getClass();
        ProtoSource source = this.indexes;
        source.getClass();
        // Same pattern as the function lookup, over the variable-name set and variablesLookup.
        if (((Set) LayoutDrawUtils.invokeSupplier(source.variableNamesLazy, ProtoSource.delegatedProperties[1])).contains(name)) {
            collection = (Collection) source.variablesLookup.invoke(name);
        } else {
            collection = EmptyList.INSTANCE;
        }
        return collection;
    }

    public Set<Identifier> getFunctionNames() {
        return EmptySets.INSTANCE;
    }

    @Override
    public final Set<Identifier> getVariableNames() {
        // Reads the index's function-name set, the same set getContributedFunctions checks.
        return (Set) LayoutDrawUtils.invokeSupplier(this.indexes.functionNamesLazy, ProtoSource.delegatedProperties[0]);
    }

    /**
     * Reading the class-name set here computes it on the first call.
     */
    public boolean hasDeclaredName(Identifier name) {
        name.getClass();
        return getClassNames().contains(name);
    }

    /**
     * Accepts every function by default.
     */
    public boolean isVisibleFunction(DeserializedCallable function) {
        return true;
    }

    public final Set<Identifier> getClassNames() {
        return (Set) LayoutDrawUtils.invokeSupplier(this.classNamesLazy, PROPERTIES[0]);
    }

    @Override
    public final Set<Identifier> getPropertyNames() {
        // Reads the index's variable-name set, the one getContributedVariables checks.
        return (Set) LayoutDrawUtils.invokeSupplier(this.indexes.variableNamesLazy, ProtoSource.delegatedProperties[1]);
    }

    /**
     * Empty by default; the same holds for nested class names below.
     */
    public Set<Identifier> getTypeAliasNames() {
        return EmptySets.INSTANCE;
    }

    public Set<Identifier> getNestedClassNames() {
        return EmptySets.INSTANCE;
    }
}
