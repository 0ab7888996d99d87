/*
 * A dotted qualified name backed by a ClassDescriptor, with a shared root built from the empty
 * string. child creates a name that already knows its parent. Otherwise parent derives the parent
 * name lazily and caches it. relativeName strips a package prefix from a name.
 */
package unnamed;

public final class QualifiedName {

    public static final QualifiedName ROOT =
            new QualifiedName("");

    /**
     * Filled either by the parent-taking constructor or by the first parent call. It is excluded
     * from serialization and from equality.
     */
    public transient QualifiedName parentCache;

    public final ClassDescriptor name;

    @Override
    public final boolean equals(final Object object) {

        return object == this

                || object instanceof QualifiedName

                && ComposeParcelUtils
                .nullSafeEquals(
                        this.name,
                        ((QualifiedName)
                                object).name);
    }

    @Override
    public final int hashCode() {

        return this.name.value.hashCode();
    }

    @Override
    public final String toString() {

        return this.name.toString();
    }

    public QualifiedName(final String str) {

        str.getClass();

        // The descriptor is given this instance along with the text.
        this.name = new ClassDescriptor(this, str);
    }

    public QualifiedName(final ClassDescriptor qualifiedNameTail) {

        this.name = qualifiedNameTail;
    }

    public QualifiedName(final ClassDescriptor value,
                         final QualifiedName parent) {

        this.name = value;

        this.parentCache = parent;
    }

    public final QualifiedName child(final Identifier fi) {

        fi.getClass();

        return new QualifiedName(this.name.childName(fi), this);
    }

    /**
     * fqName with the leading prefix dropped: a.b.C relative to a gives b.C; the name itself when
     * prefix is the root or not one of its packages, the root when they are equal.
     */
    public static QualifiedName relativeName(QualifiedName prefix, QualifiedName fqName) {
        String prefixText = prefix.name.text;
        String text = fqName.name.text;
        // The dot in the prefix test keeps prefix a from matching a.bc while still matching a.b.
        boolean isSubpackage = text.equals(prefixText) || text.startsWith(prefixText + ".");
        if (!isSubpackage || prefix.name.isRoot()) {
            return fqName;
        }
        if (text.equals(prefixText)) {
            return ROOT;
        }
        // Skips the prefix and its dot. For example, a.b.C relative to a takes the substring from
        // index 2, giving b.C.
        return new QualifiedName(text.substring(prefixText.length() + 1));
    }

    public final QualifiedName parent() {

        QualifiedName parent = this.parentCache;

        if (parent != null) {
            return parent;
        }

        final ClassDescriptor greek = this.name;

        // The root has no parent, so asking for one fails through failState.
        if (greek.isRoot()) {

            Preconditions.failState("root");
            return null;
        }

        parent = new QualifiedName(greek.parentName());

        // Caching means later calls return this same instance without rebuilding the name.
        this.parentCache = parent;

        return parent;
    }
}
