package unnamed;

/**
 * The array pool as the image header parsers take it: they borrow an array of at least size
 * elements with ArrayPool.get and hand it back with ArrayPool.put.
 */
public interface HeaderParserArrayPool extends ArrayPool {
}
