package unnamed;

/**
 * The extension registry a flag message is parsed with. Flag snapshots declare no extensions, so
 * the empty registry is the only one.
 */
public final class Extensions {
    public static final Extensions empty = new Extensions();

    private Extensions() {
    }
}
