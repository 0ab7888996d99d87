package unnamed;

/**
 * A change to animate (ChangeAnimationRunnable): the old holder's view leaves from (fromX, fromY)
 * towards (toX, toY) while the new holder's view takes its place. Either holder may be null.
 */
public final class ItemAnimationInfo {
    public AdapterItemHolder oldHolder;
    public AdapterItemHolder newHolder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public ItemAnimationInfo(AdapterItemHolder oldHolder, AdapterItemHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
