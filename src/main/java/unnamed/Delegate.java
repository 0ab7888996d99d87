/*
 * Wraps a GeneratedMessage as a BaseCursor by passing it straight to the superclass constructor.
 */
package unnamed;

public final class Delegate extends BaseCursor {
    public Delegate(final GeneratedMessage source) {
        super(source);
    }
}
