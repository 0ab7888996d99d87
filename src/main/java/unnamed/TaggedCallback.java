package unnamed;

/** A callback of the merged kind given; the navigation client makes one as it loads and keeps none. */
public final class TaggedCallback {
    public final byte kind;

    public TaggedCallback(byte kind) {
        this.kind = kind;
    }
}
