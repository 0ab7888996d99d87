package unnamed;

/**
 * A field descriptor used as the key of an extension field map (SortedArrayMap): descriptors order
 * by field number.
 */
public interface MutableField extends Comparable {
}
