package unnamed;

/**
 * A converter that hands values through unchanged in both directions.
 */
public abstract class IdentityTransformer implements RealmValueConverter {

    /**
     * Returns the same reference in both directions, with no copy.
     */
    public Object wrapValue(Object value) {
        return value;
    }

    public Object unwrapValue(Object value) {
        return value;
    }
}
