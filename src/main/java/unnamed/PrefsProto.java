package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.e;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/** The preferences file of a DataStore: a map from each preference's name to its ValueEntry. */
public final class PrefsProto extends e {
    private static final PrefsProto DEFAULT_INSTANCE = new PrefsProto();
    /** The map's entries: string keys, ValueEntry messages. */
    private static final MapEntryCodec PREFERENCES_ENTRY = new MapEntryCodec(FieldType.STRING, FieldType.MESSAGE, ValueEntry.getDefaultInstance());
    private FreezableMap preferences_ = FreezableMap.getEmptyMap();

    static {
        e.registerDefaultInstance(PrefsProto.class, DEFAULT_INSTANCE);
    }

    public static PrefsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    public static PrefsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PrefsProto) e.parseFrom(DEFAULT_INSTANCE, input);
    }

    public final Map getPreferencesMap() {
        return Collections.unmodifiableMap(this.preferences_);
    }

    /** The map to change; a frozen map is first replaced by a mutable copy. */
    public final Map getMutablePreferencesMap() {
        FreezableMap preferences = this.preferences_;
        if (!preferences.isMutable()) {
            preferences = preferences.mutableCopy();
            this.preferences_ = preferences;
        }
        return preferences;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (HashUtils.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"preferences_", PREFERENCES_ENTRY});
            case 3:
                return new PrefsProto();
            case 4:
                return new PreferencesProtoSerializer(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                ProtoUtils.throwUnsupportedOperation();
                return null;
        }
    }
}
