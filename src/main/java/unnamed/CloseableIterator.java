/*
 * Joins Closeable, Iterator and ChunkedList into one type, adding no members of its own.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;

public interface CloseableIterator extends Closeable, Iterator, ChunkedList {}
