/*
 * Identity wrapper around a ResultData key. Equality and hash come from the key, and class info
 * and the text form come from the key's getCamera element.
 */
package unnamed;

public final class ClassWrapper implements ClassInfoSource {
    public final ResultData key;

    public ClassWrapper(ResultData resultData) {
        this.key = resultData;
    }

    @Override
    public final Element getClassInfo() {
        ClassElement element = this.key.getCamera();
        // A null element raises a NullPointerException here instead of being returned.
        element.getClass();
        return element;
    }

    public final ResultData getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        ClassElement element = this.key.getCamera();
        element.getClass();
        return "Class{" + element + '}';
    }

    @Override
    public final boolean equals(Object obj) {
        ClassWrapper classWrapper = obj instanceof ClassWrapper ? (ClassWrapper) obj : null;
        // Any non-ClassWrapper argument is compared as null, so the result depends on how the
        // key's equals treats null.
        return this.key.equals(classWrapper != null ? classWrapper.key : null);
    }
}
