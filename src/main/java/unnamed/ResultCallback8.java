package unnamed;

/** A function from one value to a result; a document filter returns a Boolean. */
public interface ResultCallback8 {
    Object apply(Object input);
}
