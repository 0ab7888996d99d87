package unnamed;

/**
 * Something that takes values one at a time: accept for each element handed to it (a set's
 * elements in turn, or a value passed straight on), perform for a value read or observed before
 * any follow-up observer sees it.
 */
public interface Target3 {
    void accept(Object value);

    void perform(Object value);
}
