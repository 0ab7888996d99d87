/*
 * BaseCursor subclass that only passes its il9 message to the superclass constructor.
 */
package unnamed;

public final class WrappedList extends BaseCursor {
    public WrappedList(il9 message) {
        super(message);
    }
}
