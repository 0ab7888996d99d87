// SchemaUtil of the protobuf runtime shaded into androidx.datastore, under the name R8 gave it: the full runtime's
// message class when it is on the class path (GENERATED_MESSAGE_CLASS), and the unknown-field schemas of lite
// (UNKNOWN_FIELD_SET_LITE_SCHEMA) and full (UNKNOWN_FIELD_SET_FULL_SCHEMA) messages.
package androidx.datastore.preferences.protobuf;

public final class i {
    public static final Class GENERATED_MESSAGE_CLASS = load("androidx.datastore.preferences.protobuf.GeneratedMessage");
    public static final j UNKNOWN_FIELD_SET_LITE_SCHEMA = new j();
    // The full runtime's unknown-field schema; null without that runtime (its messages are refused first).
    public static final j UNKNOWN_FIELD_SET_FULL_SCHEMA = load("androidx.datastore.preferences.protobuf.UnknownFieldSetSchema") != null ? new j() : null;

    private static Class load(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
