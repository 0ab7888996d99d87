package unnamed;

import com.google.protobuf.g;
import com.google.protobuf.m;

/**
 * The Firestore document message (google.firestore.v1.Document) that a write (ProtoMessageBuilder:
 * precondition, document mask, transform) carries as its update: the document's name, its fields
 * and its create and update times.
 */
public final class LocationMessage extends g {
    private static final LocationMessage DEFAULT_INSTANCE = new LocationMessage();
    private static volatile MessageParser PARSER;
    private String name_ = "";
    private ImmutableLinkedMap fields_ = ImmutableLinkedMap.EMPTY;
    private m createTime_;
    private m updateTime_;

    static {
        g.registerDefaultInstance(LocationMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (HashUtils.toOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "fields_", "createTime_", "updateTime_"});
            case 3:
                return new LocationMessage();
            case 4:
                return new ProtoTypeFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LocationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }
}
