package unnamed;

/**
 * Which pending purchases the billing client accepts. Pending purchases of one-time products are
 * always accepted; kind is the option set the builder asked for.
 */
public final class PendingPurchasesOption {
    public final byte kind;
    public final boolean enableOneTimeProducts;

    public PendingPurchasesOption(byte kind) {
        this.kind = kind;
        this.enableOneTimeProducts = true;
    }
}
