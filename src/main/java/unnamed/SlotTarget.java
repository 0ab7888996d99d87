package unnamed;

/**
 * The kind of media a photo-picker request asks for (images only, videos only, both, or one MIME
 * type); SlotEntry pairs it with the most items the picker may return.
 */
public interface SlotTarget {
}
