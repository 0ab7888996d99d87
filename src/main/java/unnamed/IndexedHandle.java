package unnamed;

/** A handle that stands for one index (LocationHelper keeps the handles for 0, 1 and 2). */
public final class IndexedHandle {
    public final int index;

    public IndexedHandle(int index) {
        this.index = index;
    }

    @Override
    public final String toString() {
        return "IndexedHandle(" + this.index + ")";
    }
}
