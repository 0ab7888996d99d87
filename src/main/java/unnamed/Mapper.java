package unnamed;

/** A function from one value to another, applied by apply. */
public interface Mapper {
    Object apply(Object input);
}
