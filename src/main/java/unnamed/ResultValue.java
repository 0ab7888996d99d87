package unnamed;

/**
 * A result handed to its receiver: value is what it carries (null for results such as a worker's
 * failure, which carry their data in their own fields).
 */
public class ResultValue {
    public final Object value;

    public ResultValue() {
        this.value = null;
    }

    public ResultValue(Object value) {
        this.value = value;
    }
}
