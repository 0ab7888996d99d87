/*
 * Value key that names a class by its package plus a simple name. Equality and hash are built from
 * both parts, and the string form separates them with slashes.
 */
package unnamed;

public final class ClassDescriptorKey {
    public final Identifier name;

    public final QualifiedName packageName;

    public ClassDescriptorKey(QualifiedName packageName, Identifier name) {
        super();
        // getClass() only forces a null check, so a null package fails here at construction.
        packageName.getClass();
        this.packageName = packageName;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ClassDescriptorKey)) {
                return false;
            }

            ClassDescriptorKey other = (ClassDescriptorKey) o;
            QualifiedName otherPackage = other.packageName;
            if (!this.packageName.equals(otherPackage) || !this.name.equals(other.name)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a package hash of 1 and a name hash of 2 give (1 + 527) * 961 + 2 = 507410.
        // Equal keys give equal hashes because both parts take part.
        return (this.packageName.hashCode() + 527) * 961 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Dots in the package text become slashes and the name follows a slash, so package a.b
        // with a name that prints as C gives a/b/C.
        return StringUtils2.replace(this.packageName.name.text, '.', '/') + '/' + this.name;
    }

    static {
        Identifier defaultName = ReservedNames.LOCAL;
        QualifiedName root = QualifiedName.ROOT;
        root.child(defaultName);
    }
}
