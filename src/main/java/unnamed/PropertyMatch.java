package unnamed;

/** A value parameter of a constructor, matched by name to a property. */
public interface PropertyMatch {
    Identifier getName();

    /** The parameter's type. */
    Element2 getNode();
}
