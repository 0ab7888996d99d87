/*
 * Message type holding a flag, a label and a list field, whose shared default instance is created
 * and registered in the static initializer before any lookup.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageBase {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagValue;
    private ListInterface unknownFields2 = ObjectArrayList2.emptyList();
    private String label = "";

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets bit 2 of bitField to record that the flag was set, then stores the value.
     */
    public static void setFlag(SettingsMessage2 settingsMessage2, boolean z) {
        settingsMessage2.bitField |= 2;
        settingsMessage2.flagValue = z;
    }

    public static SettingsMessage2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Maps method codes after subtracting 1: code 1 yields the byte 1, 4 a new instance, 5 a
        // NativeFlagHolder and 6 the default instance; codes with no case, such as 2, throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", SettingsEntryMessage.class, "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new NativeFlagHolder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new NullPointerException();
        }
    }
}
