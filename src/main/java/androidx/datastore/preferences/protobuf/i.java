// SchemaUtil of the protobuf runtime shaded into androidx.datastore, under the name R8 gave it: the full runtime's
// message class when it is on the class path (for_), and the unknown-field schemas of lite (try_) and full (new_)
// messages.
package androidx.datastore.preferences.protobuf;

public final class i {
    public static final Class for_ = load("androidx.datastore.preferences.protobuf.GeneratedMessage");
    public static final j try_ = new j();
    // The full runtime's unknown-field schema; null without that runtime (its messages are refused first).
    public static final j new_ = load("androidx.datastore.preferences.protobuf.UnknownFieldSetSchema") != null ? new j() : null;

    private static Class load(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
