package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The package fragments read from the built-ins metadata files (PackageFragmentProviderImpl): the
 * fragments of a package are those with its name; a package is empty without any.
 */
public final class LoadedBundle implements CollectionSource, FragmentProvider {
    public final List fragments;

    public LoadedBundle(List fragments) {
        this.fragments = fragments;
    }

    @Override
    public final void addTo(QualifiedName name, ArrayList list) {
        collectFragments(name, list);
    }

    @Override
    public final void collectFragments(QualifiedName packageName, Collection fragments) {
        for (Object fragment : this.fragments) {
            if (((ScopedDescriptor) fragment).descriptor.equals(packageName)) {
                fragments.add(fragment);
            }
        }
    }

    /** Whether the package is empty: no fragment has its name. */
    @Override
    public final boolean contains(QualifiedName name) {
        for (Object fragment : this.fragments) {
            if (((ScopedDescriptor) fragment).descriptor.equals(name)) {
                return false;
            }
        }
        return true;
    }

    /** The packages right below that one among the fragments'. */
    @Override
    public final Collection select(QualifiedName name, Function1 filter) {
        ArrayList result = new ArrayList();
        for (Object fragment : this.fragments) {
            QualifiedName fqName = ((ScopedDescriptor) fragment).descriptor;
            if (!fqName.name.isRoot() && fqName.parent().equals(name)) {
                result.add(fqName);
            }
        }
        return result;
    }
}
