package unnamed;

public final class ProtocolConstants {
    /**
     * One shared instance created when the class loads. Every caller gets this same object.
     */
    public static final RealmTransport DEFAULT_CODE = new RealmTransport((byte) 0x14);
}
