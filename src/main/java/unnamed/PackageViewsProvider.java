/*
 * Computes lazily the package data for a FragmentListNode, with the state byte picking what to
 * compute. States 0 and 1 need the node's ValueFactory resolved. They read its CompositeScope and
 * either collect entries for the node's key into a new list or ask for the package fragments. Any
 * other state builds a composite lookup scope from the fragment scopes plus a sub-package scope,
 * or returns the empty scope when the node is flagged empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PackageViewsProvider implements Function0 {
    public final FragmentListNode node;
    public final byte state;

    public PackageViewsProvider(FragmentListNode lazyPackageViewsLoader, byte b) {
        this.state = b;
        this.node = lazyPackageViewsLoader;
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0:
                ValueFactory valueFactory = this.node.scope;
                // When the factory is unresolved, requireModule is called. If it returns, throw
                // null ends the call with a NullPointerException.
                if (!valueFactory.resolved) {
                    CommonUtils.requireModule(valueFactory);
                    throw null;
                }
                CompositeScope compositeScope = (CompositeScope) valueFactory.lazyValue.getValue();
                QualifiedName name = this.node.key;
                compositeScope.getClass();
                name.getClass();
                ArrayList arrayList = new ArrayList();
                // addTo fills the fresh list, so each call returns a new list.
                compositeScope.addTo(name, arrayList);
                return arrayList;
            case 1:
                ValueFactory valueFactory2 = this.node.scope;
                if (!valueFactory2.resolved) {
                    CommonUtils.requireModule(valueFactory2);
                    throw null;
                }
                return ComposeHelpers2.packageFragments((CompositeScope) valueFactory2.lazyValue.getValue(), this.node.key);
            default:
                FragmentListNode lazyPackageViewsLoader = this.node;
                ClassifierType[] classifierTypeArr = FragmentListNode.PROPERTIES;
                // The empty flag comes from the supplier registered under PROPERTIES[1]. When it
                // is true, the fragments are never read.
                if (((Boolean) LayoutDrawUtils.invokeSupplier(lazyPackageViewsLoader.empty, classifierTypeArr[1])).booleanValue()) {
                    return EmptyLookupScope.INSTANCE;
                }
                // The fragments come from the supplier under PROPERTIES[0], and each fragment
                // contributes its protectedSource to the list.
                List list = (List) LayoutDrawUtils.invokeSupplier(this.node.fragments, classifierTypeArr[0]);
                ArrayList arrayList2 = new ArrayList(CollectionMath.capacityFor(list, 10));
                for (ProtectedSource source : (Iterable<ProtectedSource>) list) {
                    arrayList2.add(source.protectedSource());
                }
                // The fragments' scopes, then the scope of the package's sub-packages.
                ArrayList arrayListFilterAll = CollectionUtils.filterAll(arrayList2, new SubpackagesScope(this.node.scope, this.node.key));
                ValueFactory valueFactory3 = this.node.scope;
                QualifiedName qualifiedName2 = this.node.key;
                StringBuilder sb = new StringBuilder();
                sb.append("package view scope for ");
                sb.append(qualifiedName2);
                sb.append(" in ");
                sb.append(valueFactory3.getName());
                // The composite is named after the key and the factory name, such as "package view
                // scope for <key> in <name>".
                return CompositeSet.create(sb.toString(), arrayListFilterAll);
        }
    }
}
