/*
 * Identifies a class by its package name, its name relative to that package, and a flag. From
 * these it derives the full name, outer and nested references, and a slash-separated path.
 * Instances never change; withDeclaration and getOuterClass build new ones that keep the same
 * package and flag. readOffset builds an instance from a resolver's slash-separated string.
 */
package unnamed;

public final class ClassRef {
    public final QualifiedName packageFqName;
    public final QualifiedName relativeName;
    public final boolean isTopLevel;

    public ClassRef(QualifiedName packageFqName, QualifiedName relativeName, boolean isTopLevel) {
        // These getClass calls throw NullPointerException for a null name before any field is set.
        packageFqName.getClass();
        relativeName.getClass();
        this.packageFqName = packageFqName;
        this.relativeName = relativeName;
        this.isTopLevel = isTopLevel;
        relativeName.name.isRoot();
    }

    public ClassRef(QualifiedName packageFqName, Identifier topLevelName) {
        // Turns the top-level name into a one-segment relative name and always passes false for
        // the flag.
        this(packageFqName, NameUtils.fromIdentifier(topLevelName), false);
        packageFqName.getClass();
        topLevelName.getClass();
    }

    /**
     * A relative name containing '/' is passed through concatWithChar with backticks, so it is not
     * taken for a package separator in the path.
     */
    public static String escapeSegment(QualifiedName name) {
        String value = name.name.text;
        if (StringUtils.containsChar(value, '/')) {
            value = CommonUtils3.concatWithChar('`', "`", value);
        }
        return value;
    }

    /**
     * Derived from the relative class name, not from packageFqName.
     */
    public final Identifier getPackage() {
        return relativeName.name.shortName();
    }

    public final QualifiedName getFqName() {
        QualifiedName qualifiedName;
        // In the root package the relative name alone is the full name. Otherwise the two are
        // joined with a dot, e.g. package "a.b" and relative "C.D" give "a.b.C.D".
        if (this.packageFqName.name.isRoot()) {
            qualifiedName = this.relativeName;
        } else {
            qualifiedName = new QualifiedName(this.packageFqName.name.text + "." + this.relativeName.name.text);
        }
        return qualifiedName;
    }

    public final ClassRef withDeclaration(Identifier className) {
        return new ClassRef(this.packageFqName, this.relativeName.child(className), this.isTopLevel);
    }

    /**
     * Returns null when the parent of the relative name is root; otherwise the result keeps the
     * package and flag.
     */
    public final ClassRef getOuterClass() {
        QualifiedName parent = this.relativeName.parent();
        if (parent.name.isRoot()) {
            return null;
        } else {
            return new ClassRef(this.packageFqName, parent, this.isTopLevel);
        }
    }

    public final boolean isNested() {
        QualifiedName parent = this.relativeName.parent();
        return !parent.name.isRoot();
    }

    /**
     * Dots in the package become slashes, followed by one slash and the escaped relative name. A
     * root package yields only the escaped relative name.
     */
    public final String getRelativePath() {
        if (this.packageFqName.name.isRoot()) {
            return escapeSegment(this.relativeName);
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringUtils2.replaceChar(this.packageFqName.name.text, '.', '/'));
        builder.append("/");
        builder.append(escapeSegment(this.relativeName));
        return builder.toString();
    }

    /**
     * A root-package reference gets a leading "/", which readOffset also accepts as meaning the
     * root package.
     */
    public final String toString() {
        boolean isPackageRoot = this.packageFqName.name.isRoot();
        String relativePath = getRelativePath();
        return isPackageRoot ? "/".concat(relativePath) : relativePath;
    }

    /**
     * Hashes the same three fields that equals compares, using the usual 31 multiplier.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isTopLevel) + (((this.relativeName.hashCode() + (this.packageFqName.hashCode() * 31)) * 31));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassRef)) {
            return false;
        }
        ClassRef location = (ClassRef) other;
        return ComposeParcelUtils.nullSafeEquals(this.packageFqName, location.packageFqName) && ComposeParcelUtils.nullSafeEquals(this.relativeName, location.relativeName) && this.isTopLevel == location.isTopLevel;
    }

    /**
     * The class id the resolver keeps under index: "a/b/C.D" is package a.b and class C.D; a name
     * without a package part (or with only a leading '/') is in the root package.
     */
    public static ClassRef readOffset(ScreenContext resolver, int index) {
        String name = resolver.getQualifiedName(index);
        // Everything before the last '/' becomes the package, with slashes turned into dots, e.g.
        // "a/b/C.D" gives "a.b" and "C.D". With no slash, lastIndexOf returns -1, the package is
        // empty and substring(0) keeps the whole string.
        int slash = name.lastIndexOf('/');
        String packageName = slash < 0 ? "" : name.substring(0, slash).replace('/', '.');
        String className = name.substring(slash + 1);
        // The flag comes from resolver.isLocal for the same index.
        return new ClassRef(new QualifiedName(packageName), new QualifiedName(className), resolver.isLocal(index));
    }
}
