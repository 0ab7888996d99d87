package unnamed;

/**
 * Two small roles picked by kind. Kind 23: X25519 in plain Java, the HPKE key agreement used when
 * Conscrypt offers no XDH. Kind 24: the hybrid-encryption configuration a keyset handle builds its
 * hybrid primitives under (HybridConfigs.hybridConfig).
 */
public final class KeyedTransformConfig {
    public final byte kind;

    public KeyedTransformConfig(byte kind) {
        this.kind = kind;
    }
}
