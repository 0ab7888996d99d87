/*
 * Serial descriptor that reports itself inline and compares by value. Two instances are equal when
 * they have the same serial name, the other is inline, their type-parameter descriptor arrays are
 * equal, and they have the same element count with matching serial name and kind at each index.
 */
package unnamed;

import java.util.Arrays;

public final class FunctionSignature extends PluginGeneratedSerialDescriptor {
    public final boolean inline;

    public FunctionSignature(String str, UnsupportedAccessor accessor) {
        super(str, accessor, 1);
        // Fixed at true for every instance, so isInline and the inline test in equals always pass
        // for this type.
        this.inline = true;
    }

    @Override // unnamed.SerialDescriptorLike
    public final boolean isInline() {
        return this.inline;
    }

    @Override // unnamed.PluginGeneratedSerialDescriptor
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FunctionSignature) {
                // Name and element data of obj are read through the SerialDescriptorLike view,
                // while the inline flag and type parameters come from the FunctionSignature cast.
                SerialDescriptorLike other = (SerialDescriptorLike) obj;
                String otherName = other.getSerialName();
                if (this.serialName.equals(otherName)) {
                    FunctionSignature functionSignature = (FunctionSignature) obj;
                    // typeParameters is read through getValue() on both sides, and Arrays.equals
                    // compares the two descriptor arrays element by element with equals.
                    if (functionSignature.inline && Arrays.equals((SerialDescriptorLike[]) this.typeParameters.getValue(), (SerialDescriptorLike[]) functionSignature.typeParameters.getValue())) {
                        int elementCount = other.getElementsCount();
                        int i = this.elementsCount;
                        if (i == elementCount) {
                            // Compares only each element's serial name and kind, not its deeper
                            // structure, and returns false at the first index that differs; two
                            // signatures with zero elements are equal once the earlier checks
                            // pass.
                            for (int i2 = 0; i2 < i; i2++) {
                                if (!ComposeParcelUtils.nullSafeEquals(getElementDescriptor(i2).getSerialName(), other.getElementDescriptor(i2).getSerialName())
                                        || !ComposeParcelUtils.nullSafeEquals(getElementDescriptor(i2).getKind(), other.getElementDescriptor(i2).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.PluginGeneratedSerialDescriptor
    public final int hashCode() {
        // Derived from the base class hash, scaled by 31.
        return super.hashCode() * 31;
    }
}
