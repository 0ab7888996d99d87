package unnamed;

/** A wiki layer load that succeeded; data is the places list or the loaded place. */
public final class LoadSuccess extends WikiLoadState {
    public final Object data;

    public LoadSuccess(Object data) {
        this.data = data;
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public final String toString() {
        return "LoadSuccess(data=" + this.data + ")";
    }
}
