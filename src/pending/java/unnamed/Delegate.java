package unnamed;

/**
 * Adds no state or behaviour; everything is inherited from BaseCursor.
 */
public final class Delegate extends BaseCursor {
    public Delegate(final il9 source) {
        super(source);
    }
}
