package unnamed;

/** Tests one value: true lets it pass. */
public interface ValuePredicate {
    boolean test(Object value);
}
