package unnamed;

public final class ValueHolder {
    /**
     * Fixed at construction; it can be null. Some holders carry a ClosableHandle, others any
     * value, so readers cast it.
     */
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
