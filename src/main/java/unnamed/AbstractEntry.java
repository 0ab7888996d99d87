package unnamed;

/**
 * Base of a key with parameters (getMeta), an id requirement (getCount, null when the key has
 * none) and the output prefix its ciphertexts start with (getValue); TimestampedEntry (an AES-EAX
 * key) is one. The JobFactory view of the key hands these on.
 */
public abstract class AbstractEntry extends JobFactory {
    public AbstractEntry(byte kind) {
        super(kind);
    }

    public abstract BaseEntry getMeta();

    public abstract Integer getCount();

    public abstract ByteString2 getValue();

    @Override
    public BaseEntry getDelegate() {
        return getMeta();
    }

    @Override
    public Integer getErrorCode() {
        return getCount();
    }

    @Override
    public String getDescription() {
        return getClass().getSimpleName() + "(" + getMeta() + ", id " + getCount() + ")";
    }
}
