package unnamed;

/**
 * The integrity checks a ConfiguredClient was configured with (a LayoutStateHolder of kind 5:
 * signature, package name, debuggable flag, installer).
 */
public final class ClientParser {
    public final LayoutStateHolder layoutState;

    public ClientParser(LayoutStateHolder layoutState) {
        this.layoutState = layoutState;
    }
}
