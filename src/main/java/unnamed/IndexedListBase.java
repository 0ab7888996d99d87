/*
 * Describes a list-like serial form whose elements all share one descriptor, inner. Element names
 * are the decimal index and getElementIndex parses them back, while negative indices are rejected
 * through DispatchHelper.throwIllegalArgumentAppended. Subclasses supply getSerialName, which
 * together with inner defines equality, hashing and toString.
 */
package unnamed;

import java.util.List;

public abstract class IndexedListBase implements SerialDescriptorLike {
    public final SerialDescriptorLike inner;

    public IndexedListBase(SerialDescriptorLike serialDescriptorLike) {
        this.inner = serialDescriptorLike;
    }

    @Override // unnamed.SerialDescriptorLike
    public final SerialDescriptorLike getElementDescriptor(int i) {
        // Any non-negative index, however large, returns inner, since no element count bounds it.
        if (i >= 0) {
            return this.inner;
        }
        DispatchHelper.throwIllegalArgumentAppended(Strings.concatIntAndStrings(i, "Illegal index ", ", "), getSerialName(), " expects only non-negative indices");
        return null;
    }

    @Override // unnamed.SerialDescriptorLike
    public final int getElementIndex(String str) {
        str.getClass();
        // Inverse of getElementName: "3" gives 3, while a name like "x" goes to
        // Preconditions.throwInvalidIndex.
        Integer intOrNull = StringUtils2.toIntOrNull(str);
        if (intOrNull != null) {
            return intOrNull.intValue();
        }
        Preconditions.throwInvalidIndex(str.concat(" is not a valid list index"));
        return 0;
    }

    @Override // unnamed.SerialDescriptorLike
    public final int getElementsCount() {
        // Reports 1 whatever the list's length, matching the single shared element descriptor.
        return 1;
    }

    @Override // unnamed.SerialDescriptorLike
    public final List getElementAnnotations(int i) {
        if (i >= 0) {
            return EmptyList.INSTANCE;
        }
        DispatchHelper.throwIllegalArgumentAppended(Strings.concatIntAndStrings(i, "Illegal index ", ", "), getSerialName(), " expects only non-negative indices");
        return null;
    }

    @Override // unnamed.SerialDescriptorLike
    public final String getElementName(int i) {
        return String.valueOf(i);
    }

    @Override // unnamed.SerialDescriptorLike
    public final CoroutineBuilders getKind() {
        return FixedWidthType.SIZE20_SECOND;
    }

    @Override // unnamed.SerialDescriptorLike
    public final boolean isElementOptional(int i) {
        if (i >= 0) {
            return false;
        }
        DispatchHelper.throwIllegalArgumentAppended(Strings.concatIntAndStrings(i, "Illegal index ", ", "), getSerialName(), " expects only non-negative indices");
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndexedListBase) {
                IndexedListBase indexedListBase = (IndexedListBase) obj;
                // Equal when both the inner descriptor and the serial name match; the concrete
                // subclass is not compared.
                if (ComposeParcelUtils.nullSafeEquals(this.inner, indexedListBase.inner) && ComposeParcelUtils.nullSafeEquals(getSerialName(), indexedListBase.getSerialName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * inner.hashCode() plus the serial name's hash, from the same two values
        // that equals compares.
        return getSerialName().hashCode() + (this.inner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return getSerialName() + "(" + this.inner + ')';
    }
}
