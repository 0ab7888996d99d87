package unnamed;

/**
 * An item kept in an IndexedItems collection under its index (SingleItemList.item); no member is
 * read through this type.
 */
public interface ItemValue {
}
