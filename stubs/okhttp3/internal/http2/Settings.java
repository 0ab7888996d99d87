// Stand-in for okhttp3.internal.http2.Settings (okhttp 5.5.1; the okhttp family is stood in): the HTTP/2
// SETTINGS of one peer. set is the bit mask of the ids present and values holds them by id.
package okhttp3.internal.http2;

public final class Settings {
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;
    public static final int HEADER_TABLE_SIZE = 1;
    public static final int ENABLE_PUSH = 2;
    public static final int MAX_CONCURRENT_STREAMS = 4;
    public static final int MAX_FRAME_SIZE = 5;
    public static final int MAX_HEADER_LIST_SIZE = 6;
    public static final int INITIAL_WINDOW_SIZE = 7;
    public static final int COUNT = 10;

    public int set;
    public final int[] values = new int[COUNT];

    // Ids outside 0..9 are ignored, as the protocol asks for unknown settings.
    public Settings set(int id, int value) {
        if (id < 0 || id >= this.values.length) {
            return this;
        }
        this.set |= 1 << id;
        this.values[id] = value;
        return this;
    }

    public boolean isSet(int id) {
        return ((1 << id) & this.set) != 0;
    }

    public int get(int id) {
        return this.values[id];
    }

    public int size() {
        return Integer.bitCount(this.set);
    }

    public int getHeaderTableSize() {
        return isSet(HEADER_TABLE_SIZE) ? this.values[HEADER_TABLE_SIZE] : -1;
    }

    public int getInitialWindowSize() {
        return isSet(INITIAL_WINDOW_SIZE) ? this.values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }

    public int getMaxConcurrentStreams() {
        return isSet(MAX_CONCURRENT_STREAMS) ? this.values[MAX_CONCURRENT_STREAMS] : Integer.MAX_VALUE;
    }

    public int getMaxFrameSize(int defaultValue) {
        return isSet(MAX_FRAME_SIZE) ? this.values[MAX_FRAME_SIZE] : defaultValue;
    }

    public void clear() {
        this.set = 0;
        java.util.Arrays.fill(this.values, 0);
    }

    public void merge(Settings other) {
        for (int i = 0; i < COUNT; i++) {
            if (other.isSet(i)) {
                set(i, other.get(i));
            }
        }
    }
}
