/*
 * Single-method callback that computes a long from bounds, size, layout direction and content
 * size.
 */
package unnamed;

public interface SourceReader {
   long measure(IntRect bounds, long size, LayoutDirection layoutDirection, long contentSize);
}
