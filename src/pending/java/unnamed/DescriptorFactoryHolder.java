package unnamed;

public final class DescriptorFactoryHolder {
    public static final TaggedLogger2 DESCRIPTOR_FACTORY_NAME;
    public static final DescriptorFactoryHolder INSTANCE;

    static {
        INSTANCE = new DescriptorFactoryHolder();
        DESCRIPTOR_FACTORY_NAME = new TaggedLogger2("PackageViewDescriptorFactory", ((byte)9));
    }
}
