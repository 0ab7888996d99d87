/*
 * Describes a primitive serializable type by its serial name and kind. It reports zero elements,
 * and every per-element query throws IllegalStateException with a message naming the descriptor.
 * Two descriptors are equal when both name and kind are equal, and the hash combines the same two
 * fields.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor implements SerialDescriptorLike {
    public final String name;
    public final ModeBoundBase type;

    public PrimitiveDescriptor(String name, ModeBoundBase type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final SerialDescriptorLike getElementDescriptor(int i) {
        throwNoElements();
        // Never reached, because throwNoElements always throws; it only ends the method without a
        // return value.
        throw null;
    }

    @Override
    public final int getElementIndex(String str) {
        // str is checked first, so a null name fails with NullPointerException before the element
        // error.
        str.getClass();
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isElementOptional(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
            if (!this.name.equals(primitiveDescriptor.name) || !this.type.equals(primitiveDescriptor.type)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final String getElementName(int i) {
        throwNoElements();
        throw null;
    }

    public final int hashCode() {
        // For example, name hash 7 and type hash 2 give 7 + 2 * 31 = 69. The hash uses the same
        // fields as equals, so equal descriptors hash alike.
        return this.name.hashCode() + (this.type.hashCode() * 31);
    }

    public final void throwNoElements() {
        throw new IllegalStateException(HashUtils.appendString(new StringBuilder("Primitive descriptor "), this.name, " does not have elements"));
    }

    @Override
    public final List getElementAnnotations(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final CoroutineBuilders getKind() {
        return this.type;
    }

    public final String toString() {
        return CommonUtils3.appendAndReturn(new StringBuilder("PrimitiveDescriptor("), this.name, ')');
    }
}
