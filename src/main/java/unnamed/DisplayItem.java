package unnamed;

/**
 * An item shown by its own text (RawPrefixFormatter prefixes it); it declares no members of its
 * own.
 */
public final class DisplayItem {
}
