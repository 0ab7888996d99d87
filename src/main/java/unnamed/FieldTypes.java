package unnamed;

/**
 * The enum verifiers that message infos list beside their enum fields: isInRange tells whether a
 * number read from the wire names a known value of the field's enum. One instance per enum,
 * picked by kind.
 */
public final class FieldTypes {
    // ConfigMessage8.kind and AppConfig.packageKind: five values, numbered 0 to 4 on the wire.
    public static final FieldTypes KIND_VERIFIER = new FieldTypes((byte) 0);
    // ConfigMessage8.mode: the upload status numbers RealmCore.decodeMode knows.
    public static final FieldTypes MODE_VERIFIER = new FieldTypes((byte) 1);
    // ConfigMessage8.level: six values, numbered 0 to 5.
    public static final FieldTypes LEVEL_VERIFIER = new FieldTypes((byte) 2);
    // The repeated enum fields of ProtoSettings2 (priority) and ProtoMessage6 (fieldInfos): their
    // value lists stand in the blank info strings, so every number is kept as read.
    public static final FieldTypes STRING = new FieldTypes((byte) 3);
    public static final FieldTypes NONE = new FieldTypes((byte) 4);
    // ProtoMessage's enum field: its values stand in the blank info string, so every number is
    // kept as read.
    public static final FieldTypes PROTO_MESSAGE_VERIFIER = new FieldTypes((byte) 5);
    // SourceMessage's two enum fields (type and kind): their values stand in the blank info string,
    // so every number is kept as read.
    public static final FieldTypes PRIMARY = new FieldTypes((byte) 6);
    public static final FieldTypes SECONDARY = new FieldTypes((byte) 7);
    // ParsedMessage3's enum field: its values stand in the blank info string, so every number is
    // kept as read.
    public static final FieldTypes PARSED_MESSAGE_VERIFIER = new FieldTypes((byte) 8);
    // SettingsMessage4's two state fields: three values, numbered 0 to 2 (as its getters read them).
    public static final FieldTypes PRIMARY_STATE_VERIFIER = new FieldTypes((byte) 9);
    public static final FieldTypes SECONDARY_STATE_VERIFIER = PRIMARY_STATE_VERIFIER;
    // ProtoSettings.lastApplied: seven values, numbered 0 to 6 (as getSyntax reads them).
    public static final FieldTypes SYNTAX_VERIFIER = new FieldTypes((byte) 10);
    // FeatureFlags2.modeCode: five values, numbered 0 to 4 (as getMode reads them).
    public static final FieldTypes DEFAULT_TYPE = new FieldTypes((byte) 0);
    // GeneratedMessageHolder's stage field: its values stand in the blank info string, so every
    // number is kept as read.
    public static final FieldTypes MESSAGE = new FieldTypes((byte) 11);
    // EnumValueMessage's type field: its values stand in the blank info string, so every number is
    // kept as read.
    public static final FieldTypes ENUM_VALUE_VERIFIER = new FieldTypes((byte) 12);
    // ProtoMessage3's enum field: its values stand in the blank info string, so every number is
    // kept as read.
    public static final FieldTypes PROTO_MESSAGE3_VERIFIER = new FieldTypes((byte) 13);
    // ConfigOptions.mode: five values, numbered 0 to 4; its format: three, numbered 0 to 2.
    public static final FieldTypes FIELD_ONE = KIND_VERIFIER;
    public static final FieldTypes FIELD_TWO = PRIMARY_STATE_VERIFIER;

    public final byte kind;

    public FieldTypes(byte kind) {
        this.kind = kind;
    }

    public final boolean isInRange(int number) {
        switch (this.kind) {
            case 0:
                return number >= 0 && number <= 4;
            case 1:
                return RealmCore.decodeMode(number) != 0;
            case 2:
                return number >= 0 && number <= 5;
            case 9:
                return number >= 0 && number <= 2;
            case 10:
                return number >= 0 && number <= 6;
            default:
                return true;
        }
    }
}
