/*
 * Indexes serialized declarations by name. The constructor groups three message lists by the
 * Identifier that each message's name index resolves to in the schema's name table. It then
 * encodes each group into one byte array of length-prefixed messages. Those maps back three
 * memoized lookups, built through the options' storage manager and told apart by a selector byte,
 * plus two lazily computed name sets. All encoded maps are filled in the constructor before any
 * lookup or lazy value is created.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ProtoSource {
   /**
    * Property references to the functionNames and variableNames getters, given by name and JVM
    * signature.
    */
   public static final ClassifierType[] delegatedProperties = new ClassifierType[]{new PropertyReference2(ProtoSource.class, "functionNames", "getFunctionNames()Ljava/util/Set;", 0), new PropertyReference2(ProtoSource.class, "variableNames", "getVariableNames()Ljava/util/Set;", 0)};
   public final PackageMemberScope schema;
   /**
    * Maps each function name to the concatenated, varint-length-prefixed bytes of every message in
    * messages with that name, in input order; the two maps below do the same for liteMessages and
    * classes.
    */
   public final LinkedHashMap<Identifier, byte[]> encodedFunctions;
   public final LinkedHashMap<Identifier, byte[]> encodedVariables;
   public final LinkedHashMap<Identifier, byte[]> encodedNames;
   public final MemoizedFunction functionsLookup;
   public final MemoizedFunction variablesLookup;
   public final MemoizedNullableFunction namesLookup;
   public final LazyValue functionNamesLazy;
   public final LazyValue variableNamesLazy;

   public ProtoSource(PackageMemberScope schema, List messages, List liteMessages, List classes) {
      // Each getClass() call acts as a null check, throwing NullPointerException on a null list
      // before any work starts.
      messages.getClass();
      liteMessages.getClass();
      classes.getClass();
      this.schema = schema;

      // LinkedHashMap keeps names in first-seen order and each group keeps list order, so [f#1, g,
      // f#2] gives f -> [f#1, f#2] and g -> [g].
      LinkedHashMap<Identifier, List<MessageInfo>> functionGroups = new LinkedHashMap<>();
      for (Object item : messages) {
         MessageInfo message = (MessageInfo) item;
         Identifier name = TypeHelpers.getName((ScreenContext) schema.components.nameTable, ((ClassMessage) message).nameIndex);
         List<MessageInfo> group = functionGroups.get(name);
         if (group == null) {
            group = new ArrayList<>();
            functionGroups.put(name, group);
         }
         group.add(message);
      }
      this.encodedFunctions = encodeGroups(functionGroups);

      LinkedHashMap<Identifier, List<MessageInfo>> variableGroups = new LinkedHashMap<>();
      for (Object item : liteMessages) {
         MessageInfo message = (MessageInfo) item;
         // Same grouping as above, but the name index is read as a ProtoProperty's nameIndex.
         Identifier name = TypeHelpers.getName((ScreenContext) this.schema.components.nameTable, ((ProtoProperty) message).nameIndex);
         List<MessageInfo> group = variableGroups.get(name);
         if (group == null) {
            group = new ArrayList<>();
            variableGroups.put(name, group);
         }
         group.add(message);
      }
      this.encodedVariables = encodeGroups(variableGroups);

      ((ClientOptions) this.schema.components.options).settings.getClass();
      LinkedHashMap<Identifier, List<MessageInfo>> nameGroups = new LinkedHashMap<>();
      for (Object item : classes) {
         MessageInfo message = (MessageInfo) item;
         // Class messages take their name from getNameId() rather than a nameIndex field.
         Identifier name = TypeHelpers.getName((ScreenContext) this.schema.components.nameTable, ((SerializedClass) message).getNameId());
         List<MessageInfo> group = nameGroups.get(name);
         if (group == null) {
            group = new ArrayList<>();
            nameGroups.put(name, group);
         }
         group.add(message);
      }
      this.encodedNames = encodeGroups(nameGroups);

      // The selector byte picks which map the shared SwitchingFunction type serves; namesLookup is
      // built as a nullable memoized function, so its results may be null.
      this.functionsLookup = ((ClientOptions) this.schema.components.options).codec.createMemoizedFunction(new SwitchingFunction(this, (byte) 0));
      this.variablesLookup = ((ClientOptions) this.schema.components.options).codec.createMemoizedFunction(new SwitchingFunction(this, (byte) 1));
      this.namesLookup = ((ClientOptions) this.schema.components.options).codec.createMemoizedNullableFunction(new SwitchingFunction(this, (byte) 2));

      PackageMemberScope functionSchema = this.schema;
      LockBasedStorageManager codec = ((ClientOptions) functionSchema.components.options).codec;
      // The name sets are wrapped in LazyValue on the same storage manager, so they are computed
      // on first access rather than here.
      ProtoSourceNameSet functionNames = new ProtoSourceNameSet(this, functionSchema, (byte) 0);
      codec.getClass();
      this.functionNamesLazy = new LazyValue(codec, functionNames);

      PackageMemberScope variableSchema = this.schema;
      LockBasedStorageManager variableCodec = ((ClientOptions) variableSchema.components.options).codec;
      ProtoSourceNameSet variableNames = new ProtoSourceNameSet(this, variableSchema, (byte) 1);
      variableCodec.getClass();
      this.variableNamesLazy = new LazyValue(variableCodec, variableNames);
   }

   // Writes every message of a group length-prefixed into one byte array per name.
   public static LinkedHashMap<Identifier, byte[]> encodeGroups(LinkedHashMap<Identifier, List<MessageInfo>> groups) {
      // The output keeps the input's key order.
      LinkedHashMap<Identifier, byte[]> encoded = new LinkedHashMap<>(CapacityMath.mapCapacity(groups.size()));

      for (Map.Entry<Identifier, List<MessageInfo>> entry : groups.entrySet()) {
         Identifier key = entry.getKey();
         // Each name gets its own in-memory stream, and all messages of the group are appended to
         // it back to back.
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         Iterable<MessageInfo> messages = entry.getValue();
         ArrayList<Unit> written = new ArrayList<>(CollectionSizer.sizeOrDefault(messages, 10));

         for (MessageInfo message : messages) {
            // getPriority() supplies the byte count that is written as the length prefix and also
            // used to size the buffer.
            int size = message.getPriority();
            // The buffer holds the prefix's varint length plus the body, capped at 4096: a
            // 300-byte message needs 2 + 300 = 302, while a 5000-byte one gets 4096.
            int bufferSize = CodedOutputStream.computeRawVarint32Size(size) + size;
            if (bufferSize > 4096) {
               bufferSize = 4096;
            }

            // A fresh CodedOutputStream per message writes into the shared out, and the length
            // prefix lets a reader split the concatenated bytes back into messages.
            CodedOutputStream output = CodedOutputStream.newInstance(out, bufferSize);
            output.writeRawVarint32(size);
            message.accept(output);
            // out is in memory, so the flush cannot actually fail.
            try {
               // Flushing before the next message is needed; bytes still in this stream's buffer
               // would otherwise never reach out.
               output.flush();
            } catch (IOException e) {
               throw new UncheckedIOException(e);
            }
            written.add(Unit.INSTANCE);
         }

         // A group with no messages would store an empty array.
         encoded.put(key, out.toByteArray());
      }

      return encoded;
   }
}
