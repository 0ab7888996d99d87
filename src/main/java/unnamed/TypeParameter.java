package unnamed;

/** A type parameter descriptor. */
public interface TypeParameter {
    /** The declared parameter this one was copied from (itself when it is not a copy). */
    TypeParameter original();

    /** Its position among all type parameters of its owner. */
    int getIndex();
}
