package unnamed;

import java.util.Collection;

/** Provides the package fragments of a package. */
public interface FragmentProvider {
    /** Adds every fragment of the named package to the given collection. */
    void collectFragments(QualifiedName packageName, Collection fragments);
}
