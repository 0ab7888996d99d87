/*
 * Encodes an AppState by passing seven of its AppStateValue fields to an EncoderWriter, each under
 * a FieldDescriptor made once when the class is initialized. The shared INSTANCE holds no state;
 * encode uses only its arguments and the static descriptors.
 */
package unnamed;

import java.io.IOException;

public final class SessionSerializer implements Encoder2 {

    public static final SessionSerializer INSTANCE;
    public static final FieldDescriptor EXECUTION_KEY;
    public static final FieldDescriptor CUSTOM_ATTRIBUTES_KEY;
    public static final FieldDescriptor INTERNAL_KEYS_KEY;
    public static final FieldDescriptor BACKGROUND_KEY;
    public static final FieldDescriptor CURRENT_PROCESS_DETAILS_KEY;
    public static final FieldDescriptor APP_PROCESS_DETAILS_KEY;
    public static final FieldDescriptor UI_ORIENTATION_KEY;

    static {
        INSTANCE = new SessionSerializer();
        // Each descriptor name matches the AppStateValue field it is paired with in encode.
        EXECUTION_KEY = FieldDescriptor.of("execution");
        CUSTOM_ATTRIBUTES_KEY = FieldDescriptor.of("customAttributes");
        INTERNAL_KEYS_KEY = FieldDescriptor.of("internalKeys");
        BACKGROUND_KEY = FieldDescriptor.of("background");
        CURRENT_PROCESS_DETAILS_KEY = FieldDescriptor.of("currentProcessDetails");
        APP_PROCESS_DETAILS_KEY = FieldDescriptor.of("appProcessDetails");
        UI_ORIENTATION_KEY = FieldDescriptor.of("uiOrientation");
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // o must be an AppState that is also an AppStateValue and o2 an EncoderWriter; a wrong
        // type throws ClassCastException before any field is written.
        final AppState appState = (AppState) o;
        final EncoderWriter encoderWriter = (EncoderWriter) o2;
        // If an add throws, the fields after it are not written.
        encoderWriter.add(SessionSerializer.EXECUTION_KEY, ((AppStateValue) appState).execution);
        encoderWriter.add(SessionSerializer.CUSTOM_ATTRIBUTES_KEY, ((AppStateValue) appState).customAttributes);
        encoderWriter.add(SessionSerializer.INTERNAL_KEYS_KEY, ((AppStateValue) appState).internalKeys);
        encoderWriter.add(SessionSerializer.BACKGROUND_KEY, ((AppStateValue) appState).background);
        encoderWriter.add(SessionSerializer.CURRENT_PROCESS_DETAILS_KEY, ((AppStateValue) appState).currentProcessDetails);
        encoderWriter.add(SessionSerializer.APP_PROCESS_DETAILS_KEY, ((AppStateValue) appState).appProcessDetails);
        // Fields are written in a fixed order.
        encoderWriter.add(SessionSerializer.UI_ORIENTATION_KEY, ((AppStateValue) appState).uiOrientation);
    }
}
