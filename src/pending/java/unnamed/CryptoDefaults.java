package unnamed;

public abstract class CryptoDefaults {
    public static final ArgumentHolder DEFAULT = new ArgumentHolder(-1429684928, false, OpDispatcher.IMPLEMENTS_FLAG);
}
