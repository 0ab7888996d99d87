/*
 * Member scope that lists the direct subpackages of fqName found in a DataRepository.
 * getContributedDescriptors asks the repository for child names, keeps those whose short name
 * passes the name filter, and returns the entries that are neither special nor empty. The scope
 * contributes no classifier names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SubpackagesScope extends MemberScopeBase {
    public final DataRepository moduleDescriptor;
    public final QualifiedName fqName;

    public SubpackagesScope(DataRepository dataRepository, QualifiedName qualifiedName) {
        this.moduleDescriptor = dataRepository;
        this.fqName = qualifiedName;
    }

    @Override
    public final Collection getContributedDescriptors(ClassConstants classConstants, Function1 function1) {
        classConstants.getClass();
        AppUtils kindHolder = ClassConstants.Companion;
        // The result is empty when the kind filter does not accept subpackages, or, at the root
        // package, when subpackages are in the excluded names.
        if (!classConstants.accepts(ClassConstants.SUBPACKAGES_KIND) || (this.fqName.name.isRoot() && classConstants.getExcludedNames().contains(ExcludedNames.SUBPACKAGES))) {
            return EmptyList.INSTANCE;
        }
        DataRepository moduleDescriptor2 = this.moduleDescriptor;
        // The repository receives the same name filter, and each result is still checked against
        // it below.
        Collection observeItems = moduleDescriptor2.observeItems(this.fqName, function1);
        ArrayList arrayList2 = new ArrayList(observeItems.size());
        for (QualifiedName qualifiedName : (Collection<QualifiedName>) observeItems) {
            QualifiedName qualifiedName2 = this.fqName;
            Identifier name = qualifiedName.name.shortName();
            if (((Boolean) function1.invoke(name)).booleanValue()) {
                FragmentListNode found = null;
                // Special names are never looked up; the entry is found by this scope's name
                // extended with the short name.
                if (!name.special) {
                    FragmentListNode entry = moduleDescriptor2.findEntry(qualifiedName2.child(name));
                    // empty packages are left out
                    if (!((Boolean) LayoutDrawUtils.invokeSupplier(entry.empty, FragmentListNode.PROPERTIES[1])).booleanValue()) {
                        found = entry;
                    }
                }
                if (found != null) {
                    arrayList2.add(found);
                }
            }
        }
        return arrayList2;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySets.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.moduleDescriptor;
    }
}
