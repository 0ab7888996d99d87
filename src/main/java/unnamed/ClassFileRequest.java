/*
 * Key for a class file lookup, made of a class id and an optional outer class.
 * previousClassContent is set to null by the only constructor, and equals and hashCode cover all
 * three fields.
 */
package unnamed;

import java.util.Arrays;

public final class ClassFileRequest {

    public final ClassRef classId;

    public final byte[] previousClassContent;

    public final JavaClassWrapper outerClass;

    public final ClassRef getClassId() {
        return this.classId;
    }

    public ClassFileRequest(ClassRef classId, JavaClassWrapper outerClass, int mask) {
        // When bit 4 of mask is set, the outer class is dropped. For example, mask 4 or 6 gives
        // null, while mask 0 or 2 keeps outerClass.
        JavaClassWrapper outer = (mask & 4) != 0 ? null : outerClass;
        this.classId = classId;
        this.previousClassContent = null;
        this.outerClass = outer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
           if (other instanceof ClassFileRequest) {
               ClassFileRequest request = (ClassFileRequest)other;
              // classId must not be null. The other two fields are compared through
              // nullSafeEquals, so null on both sides counts as equal.
              return classId.equals(request.classId) && ComposeParcelUtils.nullSafeEquals(previousClassContent, request.previousClassContent) && ComposeParcelUtils.nullSafeEquals(outerClass, request.outerClass);
           } else {
              return false;
           }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.classId.hashCode();
        // A null content array adds 0. Otherwise Arrays.hashCode adds a hash taken from the
        // array's elements.
        result = result * 31 + (this.previousClassContent == null ? 0 : Arrays.hashCode(this.previousClassContent));
        // Uses the hash of the outer class's clazz field, or 0 when there is no outer class.
        result = result * 31 + (this.outerClass != null ? this.outerClass.clazz.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + Arrays.toString(this.previousClassContent) + ", outerClass=" + this.outerClass + ")";
    }
}
