/*
 * Protobuf lite message with a repeated values field (number 1) and a boolean before field (number
 * 2). addAllValues copies the list whenever it is not mutable before adding to it. dynamicMethod
 * answers the lite runtime with schema info naming values_, ExpressionNode and before_, new
 * instances and builders, the default instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class ValueListMessage extends GeneratedMessageLite {
   public static final int BEFORE_FIELD_NUMBER = 2;
   private static volatile MessageParser PARSER;
   public static final int VALUES_FIELD_NUMBER = 1;
   private static final ValueListMessage DEFAULT_INSTANCE = new ValueListMessage();
   private boolean before_;
   private IndexedList values_ = GrowableList.EMPTY;

   static {
      GeneratedMessageLite.registerDefaultInstance(ValueListMessage.class, DEFAULT_INSTANCE);
   }

   public static ValueListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SettingsWriter newBuilder() {
      return (SettingsWriter) DEFAULT_INSTANCE.createBuilder();
   }

   public static ValueListMessage instance() {
      return DEFAULT_INSTANCE;
   }

   public final void setBefore(boolean before) {
      this.before_ = before;
   }

   public final void addAllValues(Iterable values) {
      IndexedList list = this.values_;
      // Adding to a list that is not mutable would change a shared list, so a mutable copy
      // replaces the field first.
      if (!((AbstractProtobufList) list).isMutable) {
         list = GeneratedMessageLite.mutableCopy(list);
         this.values_ = list;
      }

      BaseMessageAccessor.addAll(values, list);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // toMethodIndex maps the runtime's method code to 0..6; any other code reaches ThrowHelper.
      switch (HashUtils.toMethodIndex(method)) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2: {
         // Lists the fields in order, with ExpressionNode as the element type of values_.
         Object[] objects = new Object[]{"values_", ExpressionNode.class, "before_"};
         return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new ValueListMessage();
      case 4:
         return new SettingsWriter();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         MessageParser parser = PARSER;
         // Double-checked locking on the volatile field creates one DefaultParser, which all
         // callers share.
         if (parser == null) {
            MessageParser created;
            synchronized (ValueListMessage.class) {
               created = PARSER;
               if (created == null) {
                  created = new DefaultParser(DEFAULT_INSTANCE);
                  PARSER = created;
               }
            }
            return created;
         }
         return parser;
      }
      default:
         ThrowHelper.throwUnsupportedOperation();
         return null;
      }
   }

   public final boolean getBefore() {
      return this.before_;
   }

   public final List getValuesList() {
      return this.values_;
   }
}
