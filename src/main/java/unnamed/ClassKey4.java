/*
 * Map or set key whose identity is its Class alone. The payload travels with it but takes no part
 * in equality or hashing, so two keys for the same class collide whatever they carry.
 */
package unnamed;

/**
 * A key that compares by its {@link Class} alone.
 */
public final class ClassKey4 {

    public final Class type;
    /**
     * Ignored by equals and hashCode.
     */
    public final ClassPayload payload;

    public ClassKey4(Class clazz, ClassPayload payload) {
        this.type = clazz;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ClassKey4)) return false;
        Class otherType = ((ClassKey4) object).type;
        if (!this.type.equals(otherType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return ClassKey4.class.getName() + ": " + this.type;
    }

    /**
     * Builds the resource path of the class file, for example java.util.Map gives
     * "java/util/Map.class".
     */
    public final String getClassFilePath() {
        String initialName = this.type.getName();
        initialName = initialName.replace('.', '/');
        return initialName + ".class";
    }
}
