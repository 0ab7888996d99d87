/*
 * A value key that pairs an owner object with a long key, equal only when both parts match.
 */
package unnamed;

public final class BackHandlerInfo extends Hashing {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BackHandlerInfo)) {
            return false;
        }

        BackHandlerInfo info = (BackHandlerInfo) other;
        // The owner is compared first with its own equals, so a null owner here throws instead of
        // returning false.
        if (!owner.equals(info.owner)) {
            return false;
        } else {
            return compositeKey == info.compositeKey;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the owner hash and the key hash with the usual 31 multiplier, keeping hashCode
        // consistent with equals.
        return owner.hashCode() * 31 + Long.hashCode(compositeKey);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
