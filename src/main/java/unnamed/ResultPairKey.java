/*
 * Key made of two ImmutableObjectArray3 values and a UUID; equality and hashing use all three, but
 * the text form joins only the first with " -> ".
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class ResultPairKey {
    public final ImmutableObjectArray3 first;
    public final ImmutableObjectArray3 second;
    public final UUID uuid;

    public ResultPairKey(ImmutableObjectArray3 first, ImmutableObjectArray3 second, UUID uuid) {
        this.first = first;
        this.second = second;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        // All three fields are dereferenced, so this object's fields must be non-null.
        if(other instanceof ResultPairKey && this.first.equals(((ResultPairKey)other).first) && this.second.equals(((ResultPairKey)other).second) && this.uuid.equals(((ResultPairKey)other).uuid)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int h = ((this.first.hashCode() ^ 0xF4243) * 1000003 ^ this.second.hashCode()) * 1000003;
        return (this.uuid.hashCode() ^ h) * 1000003;
    }

    @Override
    public final String toString() {
        // Only first is joined, so second and uuid do not appear in the text.
        return TextUtils.join(" -> ", this.first);
    }
}
