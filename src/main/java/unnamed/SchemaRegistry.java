package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One schema per billing message class (GeneratedMessageBase), made on first use over the class's
 * default instance and shared after. MessageSchemaImpl is the only schema kind of this copy: it
 * handles the unknown fields.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();

    public final MessageSchema3 schemaFor(Class messageType) {
        MessageSchema3 schema = (MessageSchema3) this.schemas.get(messageType);
        if (schema != null) {
            return schema;
        }
        MessageSchema3 created = MessageSchemaImpl.of(null, GeneratedMessageBase.getDefaultInstance(messageType));
        // Racing threads may each make one; all callers get the first stored.
        MessageSchema3 stored = (MessageSchema3) this.schemas.putIfAbsent(messageType, created);
        return stored != null ? stored : created;
    }
}
