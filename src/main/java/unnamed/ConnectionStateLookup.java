/*
 * Maps a numeric code to its CoreConnectionState by scanning the entries in order and taking the
 * first one whose value matches.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.sync.CoreConnectionState;

import java.util.Iterator;

public final class ConnectionStateLookup  {

    public static CoreConnectionState fromValue(int value) {
        Iterable<CoreConnectionState> entries = CoreConnectionState.getEntries();
        Iterator iterator = entries.iterator();

        Object match;
        while (true) {
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                CoreConnectionState it = (CoreConnectionState) candidate;
                if (it.getValue() != value) {
                    continue;
                }

                match = candidate;
                break;
            }

            // Reached when the iterator runs out without a match, leaving no state.
            match = null;
            break;
        }

        CoreConnectionState state = (CoreConnectionState) match;
        if (state != null) {
            return state;
        }
        // An unknown code is reported through the helper together with the value that was looked
        // up.
        ThrowHelper.throwIllegalStateWithIndex(value, "Unknown connection state: ");
        return null;
    }
}
