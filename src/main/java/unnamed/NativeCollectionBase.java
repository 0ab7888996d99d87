package unnamed;

/**
 * Marks the native operators behind managed lists, sets and dictionaries.
 */
public interface NativeCollectionBase {
}
