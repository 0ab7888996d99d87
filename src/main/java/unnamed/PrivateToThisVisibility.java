/*
 * Shared private-to-this visibility constant, built with flag false, whose display name includes
 * an inline marker comment.
 */
package unnamed;

public final class PrivateToThisVisibility extends NamedScope {
    public static final PrivateToThisVisibility PRIVATE_TO_THIS = new PrivateToThisVisibility("private_to_this", false);

    @Override
    public final String getDisplayName() {
        return "private/*private to this*/";
    }

    public PrivateToThisVisibility(String str, boolean z) {
        super(str, z);
    }
}
