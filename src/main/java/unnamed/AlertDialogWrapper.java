package unnamed;

/**
 * Holder whose meaning depends on kind. Kind 4 is the result of enhancing a type: the replacement
 * (null when the type stays as it is) and how many positions of the flat type-argument traversal
 * it covered.
 */
public final class AlertDialogWrapper {
    public final ReplacingType source;
    public final int size;
    public final byte kind;

    public AlertDialogWrapper(ReplacingType source, int size, byte kind) {
        this.source = source;
        this.size = size;
        this.kind = kind;
    }

    public ReplacingType getSource() {
        return this.source;
    }

    public int getSize() {
        return this.size;
    }
}
