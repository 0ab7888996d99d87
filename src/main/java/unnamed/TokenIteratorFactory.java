/*
 * Yields an Iterator for a pattern object applied to a character sequence.
 */
package unnamed;

import java.util.Iterator;

public interface TokenIteratorFactory {
	Iterator iterateMatches(ConnectionCallbacksAdapter pattern, CharSequence matchID);
}
