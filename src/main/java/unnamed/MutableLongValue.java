package unnamed;

/** A mutable state that holds a long, read and written without boxing. */
public interface MutableLongValue extends SettableValue {
    long getLongValue();

    void setLongValue(long value);
}
