package unnamed;

/** ECIES payloads are sealed with no associated data. */
public final class AeadDefaults {
    public static final byte[] associatedData = new byte[0];
}
