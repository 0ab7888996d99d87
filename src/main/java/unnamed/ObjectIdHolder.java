package unnamed;

/**
 * An object id that a realm stores as its raw bytes.
 */
public interface ObjectIdHolder {
    byte[] toBytes();
}
