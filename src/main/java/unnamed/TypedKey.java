/*
 * Acts as a value-compared key with final fields. equals checks all seven fields, and hashCode
 * folds them with multiplier 31, so equal keys hash alike. toString is delegated to the shared
 * adapter factory.
 */
package unnamed;

import java.io.Serializable;

public class TypedKey implements TypedKeyBase, Serializable {
    public final Object value;
    public final Class valueClass;
    public final String typeUrl;
    public final String description;
    public final boolean hasFlag;
    public final byte arity;
    public final int halfIndex;

    public TypedKey(int arity, Object value, Class valueClass, String typeUrl, String description, int bits) {
        this.value = value;
        this.valueClass = valueClass;
        this.typeUrl = typeUrl;
        this.description = description;
        // This constructor always sets hasFlag to false, so its hash contribution is always 1237.
        this.hasFlag = false;
        this.arity = (byte) arity;
        // Only bits shifted right by one is kept. So bits 4 and 5 both give halfIndex 2, and two
        // keys that differ only in that low bit are equal.
        this.halfIndex = bits >> 1;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypedKey)) return false;
        TypedKey that = (TypedKey) other;
        // value is compared null-safely, while valueClass, typeUrl and description are compared
        // with equals directly.
        return this.hasFlag == that.hasFlag
                && this.arity == that.arity
                && this.halfIndex == that.halfIndex
                && ComposeParcelUtils.nullSafeEquals(this.value, that.value)
                && this.valueClass.equals(that.valueClass)
                && this.typeUrl.equals(that.typeUrl)
                && this.description.equals(that.description);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Object value = this.value;
        if (value != null) {
            hash = value.hashCode();
        }
        // A null value contributes 0. valueClass and the two strings are folded in with multiplier
        // 31, then hasFlag adds 1231 or 1237, the Boolean.hashCode constants, before arity and
        // halfIndex.
        hash = (this.valueClass.hashCode() + hash * 31) * 31;
        hash = CommonUtils3.hashStringCombine(hash, 31, this.typeUrl);
        hash = CommonUtils3.hashStringCombine(hash, 31, this.description);
        return ((hash + (this.hasFlag ? 1231 : 1237)) * 31 + this.arity) * 31 + this.halfIndex;
    }

    @Override
    public final String toString() {
        return AdapterFactory.factory.describe(this);
    }
}
