package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Per-name byte arrays of length-prefixed messages for functions, variables and names, plus the
 * lookups and name sets built over them.
 */
public final class ProtoSource {
   public static final PropertyHandle[] delegatedProperties = new PropertyHandle[]{new NamedPropertyRef(ProtoSource.class, "functionNames", "getFunctionNames()Ljava/util/Set;", 0), new NamedPropertyRef(ProtoSource.class, "variableNames", "getVariableNames()Ljava/util/Set;", 0)};
   public final ConvertorHolder schema;
   public final LinkedHashMap<LabelEncoder, byte[]> encodedFunctions;
   public final LinkedHashMap<LabelEncoder, byte[]> encodedVariables;
   public final LinkedHashMap<LabelEncoder, byte[]> encodedNames;
   public final MemoLookup functionsLookup;
   public final MemoLookup variablesLookup;
   public final NullableMemoLookup namesLookup;
   public final SimpleLockable functionNamesLazy;
   public final SimpleLockable variableNamesLazy;

   public ProtoSource(ConvertorHolder schema, List messages, List liteMessages, List classes) {
      // getClass() acts as a null check, so a null list throws before any field is assigned.
      messages.getClass();
      liteMessages.getClass();
      classes.getClass();
      this.schema = schema;

      // LinkedHashMap keeps names in first-seen order and each group keeps input order, so the
      // encoded bytes follow the input lists.
      LinkedHashMap<LabelEncoder, List<MessageSurrogate>> functionGroups = new LinkedHashMap<>();
      for (Object item : messages) {
         MessageSurrogate message = (MessageSurrogate) item;
         LabelEncoder name = TypeHelpers.getName((NameTable) schema.components.nameTable, ((FunctionProto) message).nameIndex);
         List<MessageSurrogate> group = functionGroups.get(name);
         if (group == null) {
            group = new ArrayList<>();
            functionGroups.put(name, group);
         }
         group.add(message);
      }
      this.encodedFunctions = encodeGroups(functionGroups);

      LinkedHashMap<LabelEncoder, List<MessageSurrogate>> variableGroups = new LinkedHashMap<>();
      for (Object item : liteMessages) {
         MessageSurrogate message = (MessageSurrogate) item;
         LabelEncoder name = TypeHelpers.getName((NameTable) this.schema.components.nameTable, ((PropertyProto) message).nameIndex);
         List<MessageSurrogate> group = variableGroups.get(name);
         if (group == null) {
            group = new ArrayList<>();
            variableGroups.put(name, group);
         }
         group.add(message);
      }
      this.encodedVariables = encodeGroups(variableGroups);

      ((ClientOptions) this.schema.components.options).settings.getClass();
      LinkedHashMap<LabelEncoder, List<MessageSurrogate>> nameGroups = new LinkedHashMap<>();
      for (Object item : classes) {
         MessageSurrogate message = (MessageSurrogate) item;
         LabelEncoder name = TypeHelpers.getName((NameTable) this.schema.components.nameTable, ((TypeAliasProto) message).getNameIndex());
         List<MessageSurrogate> group = nameGroups.get(name);
         if (group == null) {
            group = new ArrayList<>();
            nameGroups.put(name, group);
         }
         group.add(message);
      }
      this.encodedNames = encodeGroups(nameGroups);

      // The three loaders differ only in their tag (0, 1, 2); the names lookup is the nullable
      // variant.
      this.functionsLookup = ((ClientOptions) this.schema.components.options).codec.createLookup(new ProtoSourceLoader(this, (byte) 0));
      this.variablesLookup = ((ClientOptions) this.schema.components.options).codec.createLookup(new ProtoSourceLoader(this, (byte) 1));
      this.namesLookup = ((ClientOptions) this.schema.components.options).codec.createNullableLookup(new ProtoSourceLoader(this, (byte) 2));

      ConvertorHolder functionSchema = this.schema;
      DescriptorSource codec = ((ClientOptions) functionSchema.components.options).codec;
      ProtoSourceNameSet functionNames = new ProtoSourceNameSet(this, functionSchema, (byte) 0);
      codec.getClass();
      // The function and variable name sets are wrapped with the same codec as the lookups, tagged
      // 0 and 1 like their loaders.
      this.functionNamesLazy = new SimpleLockable(codec, functionNames);

      ConvertorHolder variableSchema = this.schema;
      DescriptorSource variableCodec = ((ClientOptions) variableSchema.components.options).codec;
      ProtoSourceNameSet variableNames = new ProtoSourceNameSet(this, variableSchema, (byte) 1);
      variableCodec.getClass();
      this.variableNamesLazy = new SimpleLockable(variableCodec, variableNames);
   }

   // Writes every message of a group length-prefixed into one byte array per name.
   public static LinkedHashMap<LabelEncoder, byte[]> encodeGroups(LinkedHashMap<LabelEncoder, List<MessageSurrogate>> groups) {
      // Sized from the group count; exactly one entry is written per group, and no group is ever
      // empty.
      LinkedHashMap<LabelEncoder, byte[]> encoded = new LinkedHashMap<>(CapacityMath.mapCapacity(groups.size()));

      for (Map.Entry<LabelEncoder, List<MessageSurrogate>> entry : groups.entrySet()) {
         LabelEncoder key = entry.getKey();
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         Iterable<MessageSurrogate> messages = entry.getValue();
         ArrayList<Unit> written = new ArrayList<>(CollectionSizer.sizeOrDefault(messages, 10));

         for (MessageSurrogate message : messages) {
            // The value from getPriority is written as the varint length prefix, so it must equal
            // the message's encoded size.
            int size = message.getPriority();
            // Buffer is prefix plus body, capped at 4096: size 300 gives 2 + 300 = 302, and size
            // 10000 gives 4096.
            int bufferSize = CodedOutput.varintSize(size) + size;
            if (bufferSize > 4096) {
               bufferSize = 4096;
            }

            // A fresh output per message over the shared stream; flush is needed or bytes still
            // buffered would be missing from out.
            CodedOutput output = CodedOutput.newInstance(out, bufferSize);
            output.writeVarint(size);
            message.accept(output);
            output.flush();
            written.add(Unit.INSTANCE);
         }

         encoded.put(key, out.toByteArray());
      }

      return encoded;
   }
}
