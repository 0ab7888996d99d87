/*
 * Holds a singleton and a KeyPrefixInfo named PackageViewDescriptorFactory, both created once at
 * class load.
 */
package unnamed;

public final class DescriptorFactoryHolder {
    public static final KeyPrefixInfo DESCRIPTOR_FACTORY_NAME;
    public static final DescriptorFactoryHolder INSTANCE;

    static {
        INSTANCE = new DescriptorFactoryHolder();
        DESCRIPTOR_FACTORY_NAME = new KeyPrefixInfo("PackageViewDescriptorFactory", ((byte)9));
    }
}
