/*
 * Live entry view over a NativeDictionary2. The key is fixed, but the value is looked up in the
 * dictionary on every access, so it reflects later changes. setValue writes through to the
 * dictionary and returns the value read just before the write. equals compares key and value, and
 * compares byte arrays by content. hashCode combines the key and value hashes with XOR.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class RealmMapEntry implements Map.Entry, Named2 {
    public final Object key;
    public final NativeDictionary2 map;

    public RealmMapEntry(Object obj, NativeDictionary2 nativeDictionary2) {
        // getClass() works as a null check, so a null dictionary fails with NullPointerException
        // at construction.
        nativeDictionary2.getClass();
        this.key = obj;
        this.map = nativeDictionary2;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.map.get(this.key);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The old value is read before the insert so it can be returned.
        Object previous = this.map.get(this.key);
        NativeDictionary2.insertWithNewCache(this.map, this.key, obj);
        return previous;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Byte arrays would otherwise compare by identity, so when both values are arrays the
        // comparison switches to Arrays.equals.
        if ((getValue() instanceof byte[]) && (entry.getValue() instanceof byte[])) {
            Object value = getValue();
            value.getClass();
            byte[] bArr = (byte[]) value;
            Object value2 = entry.getValue();
            value2.getClass();
            return ComposeParcelUtils.nullSafeEquals(this.key, entry.getKey()) && Arrays.equals(bArr, (byte[]) value2);
        }
        return ComposeParcelUtils.nullSafeEquals(this.key, entry.getKey()) && ComposeParcelUtils.nullSafeEquals(getValue(), entry.getValue());
    }

    public final int hashCode() {
        Object key = this.key;
        int i = 0;
        // A null key or value contributes 0. For example, a key hash of 5 with a null value gives
        // 5 ^ 0 = 5.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    public final String toString() {
        Object value = getValue();
        return "ManagedRealmMapEntry{" + this.key + "," + value + "}";
    }
}
