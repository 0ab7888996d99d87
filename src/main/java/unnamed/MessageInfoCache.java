/*
 * Finds or builds the schema for a protobuf message class and caches it per class in a concurrent
 * map. A lookup first checks the cache, then rejects classes outside the generated message
 * hierarchy, builds a schema from the class's raw info, and stores it with putIfAbsent so that
 * concurrent builders for one class all return the first stored schema.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageInfoCache {
    public static final MessageInfoCache DEFAULT = new MessageInfoCache();
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final MultiTypeHolder infoFactory = new MultiTypeHolder((byte)2);

    public final SchemaWriter messageInfoFor(Class cls) {
        ProtoBytes.checkNotNull(cls, "messageType");
        SchemaWriter schema = (SchemaWriter)this.cache.get(cls);
        if (schema != null) {
            return schema;
        } else {
            Class cls2 = com.google.protobuf.l.GENERATED_MESSAGE_CLASS;
            // Rejects only when the class is not a lite message and a second base class is present
            // but is not its superclass; with no such base class every class passes. Rejection
            // warns and returns null without caching.
            if (!com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls) && com.google.protobuf.l.GENERATED_MESSAGE_CLASS != null && !com.google.protobuf.l.GENERATED_MESSAGE_CLASS.isAssignableFrom(cls)) {
                String pattern = "Message classes must extend GeneratedMessageV3 or GeneratedMessageLite";
                Preconditions.warn(pattern);
                return null;
            } else {
                ProtoRawInfo rawInfo = ((ClassInstanceLookup)this.infoFactory.delegate).getAdapter(cls);
                // With flag bit 2 set, the schema is built from the unknown-field and extension
                // schemas and the default instance alone.
                if ((rawInfo.flags & 2) == 2) {
                    schema = com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls) ? com.google.protobuf.k.newSchema(com.google.protobuf.l.UNKNOWN_FIELD_SET_LITE_SCHEMA, ExtensionSchemas.liteExtensions, rawInfo.defaultInstance) : com.google.protobuf.k.newSchema(com.google.protobuf.l.UNKNOWN_FIELD_SET_FULL_SCHEMA, ExtensionSchemas.requireFullSchema(), rawInfo.defaultInstance);
                } else {
                    // Otherwise the schema is built from raw info with lite or full factories; a
                    // syntax ordinal of 1 gets no extension schema.
                    schema = com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls) ? (StringConcat.syntaxOrdinal(rawInfo.getSyntax()) != 1 ? com.google.protobuf.j.newSchema(rawInfo, SchemaFactories.lite, FieldFactories.lite, com.google.protobuf.l.UNKNOWN_FIELD_SET_LITE_SCHEMA, ExtensionSchemas.liteExtensions, EnumFactories.lite) : com.google.protobuf.j.newSchema(rawInfo, SchemaFactories.lite, FieldFactories.lite, com.google.protobuf.l.UNKNOWN_FIELD_SET_LITE_SCHEMA, null, EnumFactories.lite)) : (StringConcat.syntaxOrdinal(rawInfo.getSyntax()) != 1 ? com.google.protobuf.j.newSchema(rawInfo, SchemaFactories.full, FieldFactories.full, com.google.protobuf.l.UNKNOWN_FIELD_SET_FULL_SCHEMA, ExtensionSchemas.requireFullSchema(), EnumFactories.full) : com.google.protobuf.j.newSchema(rawInfo, SchemaFactories.full, FieldFactories.full, com.google.protobuf.l.UNKNOWN_FIELD_SET_FULL_SCHEMA, null, EnumFactories.full));
                }

                SchemaWriter previous = (SchemaWriter)this.cache.putIfAbsent(cls, schema);
                return previous != null ? previous : schema;
            }
        }
    }
}
