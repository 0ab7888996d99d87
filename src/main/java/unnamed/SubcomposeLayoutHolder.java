/*
 * Ties an ObjectMatcher owner to three StateAction callbacks and to the CacheState a subcompose
 * layout sets later. requireState hands that state to callers once it exists.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
    public final ObjectMatcher owner;
    public final StateAction measurer;
    public final StateAction placer;
    public final StateAction precomposer;
    public CacheState subcomposeState;

    public SubcomposeLayoutHolder(ObjectMatcher owner) {
        this.owner = owner;
        // All three actions share this holder and differ only by the byte tag.
        this.measurer = new StateAction(this, (byte) 0);
        this.placer = new StateAction(this, (byte) 1);
        this.precomposer = new StateAction(this, (byte) 2);
    }

    public final CacheState requireState() {
        CacheState cacheState = this.subcomposeState;
        if (cacheState != null) {
            return cacheState;
        }
        // Reached when no state has been set yet; the null return is only reached if this call
        // returns.
        Preconditions.error("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
