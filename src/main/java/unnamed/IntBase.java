package unnamed;

/**
 * Holds one int value, as its subclasses (IntHolder2) hand it on.
 */
public class IntBase {
    public final int value;

    public IntBase(int value) {
        this.value = value;
    }
}
