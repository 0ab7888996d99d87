/*
 * Key holding one string id, equal and hashed by that string alone; toString shows the id passed
 * through mapIdToString inside Online(id=...).
 */
package unnamed;

public final class OnlineId implements DriveIdKey {
    public final String value;

    public OnlineId(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnlineId) && this.value.equals(((OnlineId) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Online(id=", MiscUtils.mapIdToString(this.value), ")");
    }
}
