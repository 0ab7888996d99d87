package unnamed;

import java.io.IOException;

/**
 * Writes an AppState as seven named fields through an EncoderWriter. The key strings are the
 * encoded field names, so renaming one changes the output format.
 */
public final class SessionSerializer implements Encoder2 {

    public static final SessionSerializer INSTANCE;
    public static final EncodedField EXECUTION_KEY;
    public static final EncodedField CUSTOM_ATTRIBUTES_KEY;
    public static final EncodedField INTERNAL_KEYS_KEY;
    public static final EncodedField BACKGROUND_KEY;
    public static final EncodedField CURRENT_PROCESS_DETAILS_KEY;
    public static final EncodedField APP_PROCESS_DETAILS_KEY;
    public static final EncodedField UI_ORIENTATION_KEY;

    static {
        INSTANCE = new SessionSerializer();
        EXECUTION_KEY = EncodedField.of("execution");
        CUSTOM_ATTRIBUTES_KEY = EncodedField.of("customAttributes");
        INTERNAL_KEYS_KEY = EncodedField.of("internalKeys");
        BACKGROUND_KEY = EncodedField.of("background");
        CURRENT_PROCESS_DETAILS_KEY = EncodedField.of("currentProcessDetails");
        APP_PROCESS_DETAILS_KEY = EncodedField.of("appProcessDetails");
        UI_ORIENTATION_KEY = EncodedField.of("uiOrientation");
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both casts are unchecked. If o is not an AppStateValue or o2 is not an EncoderWriter, a
        // ClassCastException is thrown before anything is written.
        final AppState appState = (AppState) o;
        final EncoderWriter encoderWriter = (EncoderWriter) o2;
        encoderWriter.encode(SessionSerializer.EXECUTION_KEY, ((AppStateValue) appState).execution);
        encoderWriter.encode(SessionSerializer.CUSTOM_ATTRIBUTES_KEY, ((AppStateValue) appState).customAttributes);
        encoderWriter.encode(SessionSerializer.INTERNAL_KEYS_KEY, ((AppStateValue) appState).internalKeys);
        encoderWriter.encode(SessionSerializer.BACKGROUND_KEY, ((AppStateValue) appState).background);
        encoderWriter.encode(SessionSerializer.CURRENT_PROCESS_DETAILS_KEY, ((AppStateValue) appState).currentProcessDetails);
        encoderWriter.encode(SessionSerializer.APP_PROCESS_DETAILS_KEY, ((AppStateValue) appState).appProcessDetails);
        // Fields are written in a fixed order. uiOrientation is the only one that goes through
        // encodeNullable.
        encoderWriter.encodeNullable(SessionSerializer.UI_ORIENTATION_KEY, ((AppStateValue) appState).uiOrientation);
    }
}
