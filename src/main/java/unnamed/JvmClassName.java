package unnamed;

/**
 * The internal (JVM) name of a class: package parts joined by '/', nested classes by '$', as in
 * "kotlin/collections/Map$Entry".
 */
public final class JvmClassName {
    public final String internalName;

    public JvmClassName(String internalName) {
        internalName.getClass();
        this.internalName = internalName;
    }

    public static JvmClassName byInternalName(String internalName) {
        return new JvmClassName(internalName);
    }

    /** The internal name of a class id: its package with '/', then its relative name with '$'. */
    public static String internalNameOf(ClassRef classId) {
        String relative = classId.relativeName.name.text.replace('.', '$');
        if (classId.packageFqName.name.isRoot()) {
            return relative;
        }
        return classId.packageFqName.name.text.replace('.', '/') + "/" + relative;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof JvmClassName && this.internalName.equals(((JvmClassName) other).internalName);
    }

    @Override
    public final int hashCode() {
        return this.internalName.hashCode();
    }

    @Override
    public final String toString() {
        return this.internalName;
    }
}
