package unnamed;

/**
 * How a value class is laid out: one underlying property (InlineClassRepresentation) or several
 * (MultiFieldRepresentation).
 */
public abstract class ValueClassRepresentation {
    public ValueClassRepresentation() {
    }
}
