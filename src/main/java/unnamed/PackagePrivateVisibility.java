package unnamed;

/** A Java member without an access modifier, visible in its package only. */
public final class PackagePrivateVisibility extends NamedScope {
    public static final PackagePrivateVisibility PACKAGE_PRIVATE = new PackagePrivateVisibility("package", false);

    public PackagePrivateVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }

    @Override
    public final String getDisplayName() {
        return "public/*package*/";
    }
}
