/*
 * A BaseCursor that adds nothing; its constructor passes the argument straight to the superclass.
 */
package unnamed;

public final class WrappedSequenceView extends BaseCursor {
    public WrappedSequenceView(GeneratedMessage startIndex) {
        super(startIndex);
    }
}
