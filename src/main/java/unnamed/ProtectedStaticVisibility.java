package unnamed;

/** A protected static Java member: visible in its package and, through its class, in subclasses. */
public final class ProtectedStaticVisibility extends NamedScope {
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }

    @Override
    public final String getDisplayName() {
        return "protected/*protected static*/";
    }
}
