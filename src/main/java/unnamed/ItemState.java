package unnamed;

/** A move waiting to run (AnimationHost): the holder's view goes from (fromX, fromY) to (toX, toY). */
public final class ItemState {
    public final AdapterItemHolder holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public ItemState(AdapterItemHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
