package unnamed;

public interface TypedSource {
    /**
     * Returns the descriptor type.
     */
    ReplacingType getDescriptor();

    Element2 getElement();
}
