package unnamed;

import java.util.Collection;

/** Gives the fragments of a package by its qualified name. */
public interface PackageProvider {
    Collection fragments(QualifiedName packageName);
}
