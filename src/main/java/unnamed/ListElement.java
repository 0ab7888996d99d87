package unnamed;

/** The element type of a TypedArrayList; the list only tests and casts its arguments to it. */
public interface ListElement {
}
