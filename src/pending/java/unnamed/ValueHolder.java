package unnamed;

public final class ValueHolder {
    public final ClosableHandle value;

    public ValueHolder(ClosableHandle value) {
        this.value = value;
    }
}
