package unnamed;

/** A protected Java instance member: visible in its package and in subclasses. */
public final class ProtectedAndPackageVisibility extends NamedScope {
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }

    @Override
    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }
}
