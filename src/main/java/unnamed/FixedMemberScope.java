/*
 * A member scope built from two lazily computed lists, one of functions and one of properties.
 * Each list comes from a ProviderSupplier2, tagged 0 or 1, held in a LazyValue tied to the storage
 * manager. A name lookup reads the matching list and copies the entries whose name equals the
 * requested one into a new collection. The descriptor query returns both lists joined and does not
 * use the kind or name filter, and classifier lookups always return null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FixedMemberScope extends MemberScopeBase {
    public final boolean fromSource;
    public final LazyValue functionsLazy;
    public final LazyValue propertiesLazy;

    public final AbstractClassifier containerSource;

    public FixedMemberScope(LockBasedStorageManager storageManager, AbstractClassifier containerSource, boolean fromSource) {

        this.containerSource = containerSource;
        this.fromSource = fromSource;
        // The supplier built with tag 0 backs functionsLazy, and the one with tag 1 backs
        // propertiesLazy.
        ProviderSupplier2 functionsSupplier = new ProviderSupplier2(this, (byte) 0);
        this.functionsLazy = new LazyValue(storageManager, functionsSupplier);
        ProviderSupplier2 propertiesSupplier = new ProviderSupplier2(this, (byte) 1);
        this.propertiesLazy = new LazyValue(storageManager, propertiesSupplier);
    }

    @Override
    public final NavigationContext getContributedClassifier(Identifier name, LookupLocation location) {
        return null;
    }

    @Override
    public final Collection getContributedFunctions(Identifier name, LookupLocation location) {
        // Index 0 of delegatedProperties goes with functionsLazy and index 1 with propertiesLazy;
        // each is passed to invokeSupplier together with its lazy value.
        ClassifierType kProperty = delegatedProperties[0];

        Iterable list = (List) LayoutDrawUtils.invokeSupplier(this.functionsLazy, kProperty);
        Collection destination = new ModCountedCollection();
        for (Object element : list) {
            // nullSafeEquals compares names, and every matching entry is kept in list order,
            // duplicates included; no match gives an empty collection.
            if (ComposeParcelUtils.nullSafeEquals(((SimpleFunctionDescriptor) element).getName(), name)) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public final Collection getContributedVariables(Identifier name, LookupLocation location) {
        ClassifierType kProperty = delegatedProperties[1];

        Iterable list = (List) LayoutDrawUtils.invokeSupplier(this.propertiesLazy, kProperty);
        Collection destination = new ModCountedCollection();
        for (Object element : list) {
            if (ComposeParcelUtils.nullSafeEquals(((FunctionDescriptor) element).getName(), name)) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public final Collection getContributedDescriptors(ClassConstants kindFilter, Function1 nameFilter) {
        List functions = (List) LayoutDrawUtils
                .invokeSupplier(this.functionsLazy, delegatedProperties[0]);

        List properties = (List) LayoutDrawUtils
                .invokeSupplier(this.propertiesLazy, delegatedProperties[1]);
        // Functions come first, then properties; neither kindFilter nor nameFilter is consulted.
        return CollectionUtils.concat(functions, properties);
    }

    /**
     * Property references for the two lazy lists: slot 0 names the functions list and slot 1 the
     * properties list, and the lookups above depend on that order.
     */
    public static final ClassifierType[] delegatedProperties = new ClassifierType[]{
            (new PropertyReference2(FixedMemberScope.class, "functions",
                    "getFunctions()Ljava/util/List;", 0)),
            (new PropertyReference2(FixedMemberScope.class, "properties",
                    "getProperties()Ljava/util/List;", 0))};
}
