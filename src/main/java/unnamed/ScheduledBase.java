package unnamed;

/**
 * Base of a key with parameters (getKey), an id requirement (getRank, null when the key has none)
 * and the output prefix its ciphertexts start with (getSource); ScheduledItem (an AES-GCM key) is
 * one. The JobFactory view of the key hands these on.
 */
public abstract class ScheduledBase extends JobFactory {
    public ScheduledBase(byte kind) {
        super(kind);
    }

    public abstract BaseEntry getKey();

    public abstract Integer getRank();

    public abstract ByteString2 getSource();

    @Override
    public BaseEntry getDelegate() {
        return getKey();
    }

    @Override
    public Integer getErrorCode() {
        return getRank();
    }

    @Override
    public String getDescription() {
        return getClass().getSimpleName() + "(" + getKey() + ", id " + getRank() + ")";
    }
}
