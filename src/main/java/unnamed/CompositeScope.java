/*
 * Presents a list of CollectionSource scopes as one source. Lookups fan out to every scope in list
 * order: select merges the results, contains requires agreement from all scopes, and addTo appends
 * from each one. debugName serves only as the string form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CompositeScope implements CollectionSource {
    public final List scopes;
    public final String debugName;

    public CompositeScope(List list, String str) {
        this.scopes = list;
        this.debugName = str;
        // The two size results are computed and discarded, so the constructor leaves no state
        // beyond the two fields.
        list.size();
        CollectionUtils.toSet(list).size();
    }

    @Override
    public final Collection select(QualifiedName name, Function1 nameFilter) {
        name.getClass();
        // A HashSet drops values that appear in several scopes and does not keep scope order.
        HashSet hashSet = new HashSet();
        for (CollectionSource collectionSource : (List<CollectionSource>) this.scopes) {
            hashSet.addAll(collectionSource.select(name, nameFilter));
        }
        return hashSet;
    }

    @Override
    public final boolean contains(QualifiedName name) {
        name.getClass();
        for (CollectionSource collectionSource : (List<CollectionSource>) this.scopes) {
            // Stops at the first scope lacking the name. An empty scope list therefore answers
            // true.
            if (!FlowHelper.hasEntry(collectionSource, name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void addTo(QualifiedName name, ArrayList arrayList) {
        name.getClass();
        for (CollectionSource collectionSource : (List<CollectionSource>) this.scopes) {
            // Each scope appends to the same caller-owned list in turn, so results keep scope
            // order and duplicates stay.
            FlowHelper.collectInto(collectionSource, name, arrayList);
        }
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
