package unnamed;

/**
 * How the JVM built-ins of a module are set up (JvmBuiltIns.Settings): the module that owns them and
 * whether the built-in classes get the members of their JDK classes (additional built-ins).
 */
public final class BuiltInsSettings {
    public final DataRepository ownerModuleDescriptor;
    public final boolean isAdditionalBuiltInsFeatureSupported;

    public BuiltInsSettings(DataRepository ownerModuleDescriptor, boolean isAdditionalBuiltInsFeatureSupported) {
        this.ownerModuleDescriptor = ownerModuleDescriptor;
        this.isAdditionalBuiltInsFeatureSupported = isAdditionalBuiltInsFeatureSupported;
    }
}
