package unnamed;

/**
 * UiHelpers' shared action singletons, one per kind (0 to 3); nothing reads them beyond holding
 * them.
 */
public final class SelectorAction {
    public final byte kind;

    public SelectorAction(byte kind) {
        this.kind = kind;
    }
}
