package unnamed;

/**
 * The HTTP/2 SETTINGS parameters the frame logger prints, in identifier order. bit() is the
 * identifier, the slot of the setting in the settings' value array and mask.
 */
public enum SettingId {
    HEADER_TABLE_SIZE(1),
    ENABLE_PUSH(2),
    MAX_CONCURRENT_STREAMS(3),
    INITIAL_WINDOW_SIZE(4),
    MAX_FRAME_SIZE(5),
    MAX_HEADER_LIST_SIZE(6);

    private final int bit;

    SettingId(int bit) {
        this.bit = bit;
    }

    public int bit() {
        return bit;
    }
}
