/*
 * Wraps a ClassLiteral as a ClassValueKind, delegating equality, hashing and toString to that
 * literal, with accessors for its arrayDimensions and classId.
 */
package unnamed;

public final class NormalClassValue extends ClassValueKind {

    public final ClassLiteral value;

    public NormalClassValue(ClassLiteral value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        // The same reference is equal at once; otherwise only another NormalClassValue whose value
        // equals this one matches, which keeps equals consistent with hashCode since both use
        // value.
        if (this != o) {
            if (o instanceof NormalClassValue) {
                NormalClassValue e = (NormalClassValue) o;
                if (value.equals(e.value)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    public final int getCode() {
        return value.arrayDimensions;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    public final ClassRef getType() {
        return value.classId;
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + value + ")";
    }
}
