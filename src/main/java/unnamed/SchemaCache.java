/*
 * Builds and caches one message schema per message class. On a miss, schemaFor checks the class
 * against e and the generated-message class, reads its raw message info through the factory held
 * in schemaFactory, and builds the schema with h.newSchema or g.newSchema, chosen by flag bit 2
 * and by whether the class extends e. A path that logs and returns null stores nothing, so later
 * calls for that class repeat the whole check.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final CanvasDelegate schemaFactory = new CanvasDelegate((byte) 1);

    public final MessageSchema2 schemaFor(Class cls) {
        ProtoBytes.checkNotNull(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        MessageSchema2 messageSchema = (MessageSchema2) concurrentHashMap.get(cls);
        if (messageSchema != null) {
            return messageSchema;
        }
        Class cls2 = androidx.datastore.preferences.protobuf.i.GENERATED_MESSAGE_CLASS;
        // The class passes if it extends e, if GENERATED_MESSAGE_CLASS is null, or if it extends
        // that class; anything else is logged and null is returned.
        if (!androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(cls) && (cls2 = androidx.datastore.preferences.protobuf.i.GENERATED_MESSAGE_CLASS) != null && !cls2.isAssignableFrom(cls)) {
            Preconditions.logError("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            return null;
        }
        RawMessageInfo info = ((CompositeFactory) this.schemaFactory.delegate).getProvider(cls);
        MessageSchema2 newSchema;
        // With flag bit 2 set, h.newSchema is built from an unknown-field schema, an extension
        // schema and info.info only; without it, g.newSchema also gets a message factory, a value
        // cache and a check.
        if (((info.flags & 2) == 2 ? 1 : 0) != 0) {
            if (androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(cls)) {
                newSchema = androidx.datastore.preferences.protobuf.h.newSchema(androidx.datastore.preferences.protobuf.i.UNKNOWN_FIELD_SET_LITE_SCHEMA,
                        ExtensionSchemas.liteExtensions, info.info);
            } else {
                androidx.datastore.preferences.protobuf.j fullHelper = androidx.datastore.preferences.protobuf.i.UNKNOWN_FIELD_SET_FULL_SCHEMA;
                ExtensionSchema extensionSchema = ExtensionSchemas.fullExtensions;
                if (extensionSchema == null) {
                    Preconditions.logMissingRuntime("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                newSchema = androidx.datastore.preferences.protobuf.h.newSchema(fullHelper, extensionSchema, info.info);
            }
        } else if (androidx.datastore.preferences.protobuf.e.class.isAssignableFrom(cls)) {
            // A syntax value of 1 passes no extension schema; any other value needs one, and in
            // the branch below a null fullExtensions ends the call with null.
            newSchema = androidx.datastore.preferences.protobuf.g.newSchema(info, MessageFactories.LITE_FACTORY, ValueCacheHolders.LITE_CACHE,
                    androidx.datastore.preferences.protobuf.i.UNKNOWN_FIELD_SET_LITE_SCHEMA,
                    HashUtils.syntaxValue(info.getSyntax()) != 1 ? ExtensionSchemas.liteExtensions : null,
                    MessageChecks.LITE_CHECK);
        } else {
            MessageFactory messageFactory2 = MessageFactories.FULL_FACTORY;
            ValueCacheUtil valueCacheUtil = ValueCacheHolders.FULL_CACHE;
            androidx.datastore.preferences.protobuf.j fullHelper = androidx.datastore.preferences.protobuf.i.UNKNOWN_FIELD_SET_FULL_SCHEMA;
            ExtensionSchema fullSchema;
            if (HashUtils.syntaxValue(info.getSyntax()) != 1) {
                fullSchema = ExtensionSchemas.fullExtensions;
                if (fullSchema == null) {
                    Preconditions.logMissingRuntime("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            } else {
                fullSchema = null;
            }
            newSchema = androidx.datastore.preferences.protobuf.g.newSchema(info, messageFactory2, valueCacheUtil, fullHelper, fullSchema, MessageChecks.FULL_CHECK);
        }
        // Two threads may each build a schema for a new class; putIfAbsent keeps whichever was
        // stored first, and both callers return that instance.
        MessageSchema2 existingSchema = (MessageSchema2) concurrentHashMap.putIfAbsent(cls, newSchema);
        return existingSchema != null ? existingSchema : newSchema;
    }
}
