package unnamed;

/**
 * The hybrid-encryption configuration (HybridConfigurationV1), not for FIPS mode.
 */
public final class HybridConfigs {
    public static final KeyedTransformConfig hybridConfig = new KeyedTransformConfig((byte) 24);
}
