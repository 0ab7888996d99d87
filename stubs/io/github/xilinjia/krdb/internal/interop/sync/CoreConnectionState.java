// Stand-in for io.github.xilinjia.krdb.internal.interop.sync.CoreConnectionState (Realm Kotlin cinterop, renamed):
// the states of a sync connection with their native values.
package io.github.xilinjia.krdb.internal.interop.sync;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum CoreConnectionState {
    RLM_SYNC_CONNECTION_STATE_DISCONNECTED(0),
    RLM_SYNC_CONNECTION_STATE_CONNECTING(1),
    RLM_SYNC_CONNECTION_STATE_CONNECTED(2);

    private static final List<CoreConnectionState> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    private final int value;

    CoreConnectionState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static List<CoreConnectionState> getEntries() {
        return ENTRIES;
    }
}
