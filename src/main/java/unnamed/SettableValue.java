/*
 * An observable value that callers can also overwrite through setValue.
 */
package unnamed;

public interface SettableValue extends ObservableValue {
    void setValue(Object value);
}
