package unnamed;

/**
 * A list that a serializer may empty in place.
 */
public interface ClearableList {
    void clear();
}
