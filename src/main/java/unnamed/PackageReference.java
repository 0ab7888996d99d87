package unnamed;

/** A Java package, known by its qualified name. */
public final class PackageReference {
    public final QualifiedName fqName;

    public PackageReference(QualifiedName fqName) {
        fqName.getClass();
        this.fqName = fqName;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackageReference && this.fqName.equals(((PackageReference) other).fqName);
    }

    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public final String toString() {
        return PackageReference.class.getName() + ": " + this.fqName;
    }
}
