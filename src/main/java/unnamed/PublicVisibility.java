/*
 * Named scope with a shared PUBLIC constant, named public and flagged true.
 */
package unnamed;

public final class PublicVisibility extends NamedScope {
    public static final PublicVisibility PUBLIC = new PublicVisibility ( "public", true );

    public PublicVisibility(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
