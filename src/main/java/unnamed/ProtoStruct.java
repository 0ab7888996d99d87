/*
 * Message with one map field, number 1, from string keys to expression nodes, built on the
 * protobuf runtime base class. A default instance is registered when the class loads, and
 * `dynamicMethod` answers the runtime's requests for schema, instances, builders and the parser.
 * The accessors read the map; lookups reject a null key, and a missing key gives either null or an
 * exception depending on the method.
 */
package unnamed;

import com.google.protobuf.g;
import java.util.Collections;
import java.util.Map;

public final class ProtoStruct extends g {
   private static final ProtoStruct DEFAULT_INSTANCE;
   public static final int FIELDS_FIELD_NUMBER = 1;
   /**
    * `volatile` makes the lazily created parser visible to other threads in the double-checked
    * creation in `dynamicMethod`.
    */
   private static volatile MessageParser PARSER;
   private ImmutableLinkedMap fields_;

   static {
      ProtoStruct instance = new ProtoStruct();
      DEFAULT_INSTANCE = instance;
      // Registration lets the runtime find the default instance from the class.
      g.registerDefaultInstance(ProtoStruct.class, instance);
   }

   public ProtoStruct() {
      this.fields_ = ImmutableLinkedMap.EMPTY;
   }

   public static ObjectDataBuilder newBuilder() {
      return (ObjectDataBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoStruct getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Ordinal 0 returns byte 1, 2 the schema naming `fields_`, 3 a new instance, 4 a builder, 5
      // the default instance and 6 the shared parser; any other ordinal throws.
      switch(HashUtils.getMethodOrdinal(method)) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"fields_", ProtoSchemas.defaultSchema});
      case 3:
         return new ProtoStruct();
      case 4:
         return new ObjectDataBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(ProtoStruct.class) {
               // Reading the field again inside the lock stops two threads that both saw null from
               // each creating a parser.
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

   public final Map getFieldsMap() {
      // Callers get a read-only view, so changes must go through the builder.
      return Collections.unmodifiableMap(this.fields_);
   }

   public final ExpressionNode getFieldsOrNull(String key) {
      // Calling `getClass` throws `NullPointerException` for a null key before the map is touched.
      key.getClass();
      ImmutableLinkedMap fields = this.fields_;
      ExpressionNode value;
      // A missing key gives null here, while `getFieldsOrThrow` throws for the same key.
      if (fields.containsKey(key)) {
         value = (ExpressionNode)fields.get(key);
      } else {
         value = null;
      }

      return value;
   }

   public final ExpressionNode getFieldsOrThrow(String key) {
      key.getClass();
      ImmutableLinkedMap fields = this.fields_;
      if (fields.containsKey(key)) {
         return (ExpressionNode)fields.get(key);
      } else {
         ThrowHelper.throwIllegalArgument();
         return null;
      }
   }

   public final int getFieldsCount() {
      return this.fields_.size();
   }

   public final ImmutableLinkedMap internalGetMutableFields() {
      ImmutableLinkedMap fields = this.fields_;
      if (!fields.immutable) {
         fields = fields.mutableCopy();
         this.fields_ = fields;
      }

      return fields;
   }
}
