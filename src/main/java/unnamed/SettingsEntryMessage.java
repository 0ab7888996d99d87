package unnamed;

/** An entry of a SettingsMessage2's repeated field; nothing sets or reads its fields yet. */
public final class SettingsEntryMessage extends GeneratedMessageBase {
    private static final SettingsEntryMessage DEFAULT_INSTANCE;

    static {
        SettingsEntryMessage instance = new SettingsEntryMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SettingsEntryMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SettingsEntryMessage();
            case 4:
                return new DelegatingWrapper7(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
