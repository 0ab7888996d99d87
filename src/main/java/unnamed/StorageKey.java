package unnamed;

/**
 * The signature of a class member as the binary-class annotation loader keys its annotations by:
 * name and descriptor joined in one string (a parameter adds "@" and its index).
 */
public final class StorageKey {
    public final String name;

    public StorageKey(String name) {
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StorageKey && this.name.equals(((StorageKey) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberSignature(signature=" + this.name + ')';
    }
}
