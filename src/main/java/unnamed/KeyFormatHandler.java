package unnamed;

/**
 * The key creator a key manager keeps beside its bindings and type URLs (HybridKeyRegistry kind
 * 1, the ECIES private keys); nothing registers it yet.
 */
public final class KeyFormatHandler {
    public final byte kind;

    public KeyFormatHandler(byte kind) {
        this.kind = kind;
    }
}
