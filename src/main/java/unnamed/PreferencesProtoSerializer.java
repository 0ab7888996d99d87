/*
 * Builder subclass that passes its protobuf message straight to MessageBuilder and adds nothing
 * else.
 */
package unnamed;

public final class PreferencesProtoSerializer extends MessageBuilder {
    public PreferencesProtoSerializer(androidx.datastore.preferences.protobuf.e message) {
        super(message);
    }
}
