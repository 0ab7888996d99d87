package unnamed;

/**
 * The items of a lazy list looked up by index: each item's key, content type, span and the item
 * itself.
 */
public interface ItemLookup {
    Object getKey(int index);

    Object getContentType(int index);

    Object getSpan(int index);

    Object getItem(int index);
}
