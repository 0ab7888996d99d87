package unnamed;

public abstract class IndexHolder {

    public final int index;

    public IndexHolder(int itemPosition) {
        index = itemPosition;
    }
}
