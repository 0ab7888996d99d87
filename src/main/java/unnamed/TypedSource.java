package unnamed;

public interface TypedSource {
    /**
     * The type as it is before enhancement (its origin).
     */
    ReplacingType getOrigin();

    Element2 getElement();
}
