package unnamed;

/** A mutable cell that a lambda and its caller share (a captured local that both may write). */
public final class ValueRef {
    public Object value;

    public ValueRef() {
    }

    public Object getElement() {
        return value;
    }

    public void setElement(Object element) {
        this.value = element;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
