package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.serialization.SerializationException;

/**
 * Decodes a JsonNode tree with the project's serializers (JsonCodec.decodeFromElement). As a
 * ValueReader it reads its node as one value; readMessage opens the node (an object or an array)
 * as a structure, and the FieldReader side then hands out the structure's elements by index:
 * array items in order; object members by the descriptor's element names, or, for a map
 * descriptor (two elements named "0" and "1"), as key, value, key, value. Unknown keys fail
 * unless the codec ignores them; with coerceInputValues a null for an optional non-nullable
 * element is skipped (the default stays); without explicitNulls an absent nullable element reads
 * as null.
 */
public final class JsonTreeReader implements JournalUiState {
    public final JsonCodec json;
    public final JsonNode node;

    private List<String> keys;
    private int keyPosition;
    private int listPosition;
    private boolean mapMode;
    private boolean[] seen;
    private int absentPosition;
    private final HashMap<Integer, JsonNode> children = new HashMap<>();

    public JsonTreeReader(JsonCodec json, JsonNode node) {
        json.getClass();
        node.getClass();
        this.json = json;
        this.node = node;
    }

    /** The node itself, for the JSON element serializer. */
    public JsonNode decodeJsonElement() {
        return this.node;
    }

    /** The JSON decoder's element (JournalUiState's name for decodeJsonElement). */
    @Override
    public JsonNode getTitleState() {
        return decodeJsonElement();
    }

    /** The JSON decoder's format. */
    @Override
    public JsonCodec getContentState() {
        return this.json;
    }

    private JsonScalar primitive() {
        if (this.node instanceof JsonScalar) {
            return (JsonScalar) this.node;
        }
        throw new SerializationException("Expected a JSON primitive, had " + JsonTextParser.toJson(this.node));
    }

    private String literal(String type) {
        JsonScalar value = primitive();
        if (value.isNull()) {
            throw new SerializationException("Unexpected null, expected " + type);
        }
        return value.content;
    }

    private long parseLong(String type) {
        String content = literal(type);
        try {
            return Long.parseLong(content);
        } catch (NumberFormatException e) {
            throw new SerializationException("Failed to parse '" + type + "' from '" + content + "'");
        }
    }

    private long inRange(long value, long min, long max, String type) {
        if (value < min || value > max) {
            throw new SerializationException("Failed to parse '" + type + "': " + value + " is out of range");
        }
        return value;
    }

    private double parseDouble(String type) {
        String content = literal(type);
        try {
            return Double.parseDouble(content);
        } catch (NumberFormatException e) {
            throw new SerializationException("Failed to parse '" + type + "' from '" + content + "'");
        }
    }

    @Override
    public boolean readBoolean() {
        String content = literal("boolean");
        if (content.equals("true")) {
            return true;
        }
        if (content.equals("false")) {
            return false;
        }
        throw new SerializationException("Failed to parse 'boolean' from '" + content + "'");
    }

    /** Whether the value is present: anything but the null literal. */
    @Override
    public boolean readBooleanFlag() {
        return !(this.node instanceof JsonScalar && ((JsonScalar) this.node).isNull());
    }

    @Override
    public byte readByte() {
        return (byte) inRange(parseLong("byte"), Byte.MIN_VALUE, Byte.MAX_VALUE, "byte");
    }

    @Override
    public char readChar() {
        String content = literal("char");
        if (content.length() != 1) {
            throw new SerializationException("Expected a single character, had '" + content + "'");
        }
        return content.charAt(0);
    }

    @Override
    public double readDouble() {
        return parseDouble("double");
    }

    @Override
    public float readFloat() {
        return (float) parseDouble("float");
    }

    /** The enum constant named by a string value, as its element index. */
    @Override
    public int readEnum(SerialDescriptorLike enumDescriptor) {
        String name = literal("enum");
        int index = enumDescriptor.getElementIndex(name);
        if (index < 0) {
            throw new SerializationException(enumDescriptor.getSerialName() + " does not contain element with name '" + name + "'");
        }
        return index;
    }

    @Override
    public int readInt() {
        return (int) inRange(parseLong("int"), Integer.MIN_VALUE, Integer.MAX_VALUE, "int");
    }

    @Override
    public long readLong() {
        return parseLong("long");
    }

    /** A string value; an unquoted literal is taken only by a lenient codec. */
    @Override
    public String readString() {
        JsonScalar value = primitive();
        if (value.isNull()) {
            throw new SerializationException("Unexpected null, expected string");
        }
        if (!value.isString && !this.json.configuration.isLenient) {
            throw new SerializationException("String literal should be quoted, had " + value.content);
        }
        return value.content;
    }

    @Override
    public short readShort() {
        return (short) inRange(parseLong("short"), Short.MIN_VALUE, Short.MAX_VALUE, "short");
    }

    /** Opens the node as a structure: an array, or an object read by the descriptor. */
    @Override
    public FieldReader readMessage(SerialDescriptorLike descriptor) {
        JsonTreeReader structure = new JsonTreeReader(this.json, this.node);
        if (this.node instanceof JsonList) {
            return structure;
        }
        if (!(this.node instanceof ReadOnlyMap)) {
            throw new SerializationException("Expected a JSON object or array for " + descriptor.getSerialName()
                    + ", had " + JsonTextParser.toJson(this.node));
        }
        structure.keys = new ArrayList<>();
        for (Object key : ((ReadOnlyMap) this.node).delegate.keySet()) {
            structure.keys.add((String) key);
        }
        structure.mapMode = descriptor.getElementsCount() == 2 && "0".equals(descriptor.getElementName(0))
                && "1".equals(descriptor.getElementName(1));
        structure.seen = new boolean[descriptor.getElementsCount()];
        return structure;
    }

    /** An inline value is read from the same node. */
    @Override
    public ValueReader withCodec(SerialDescriptorLike descriptor) {
        return this;
    }

    @Override
    public int readTag(SerialDescriptorLike descriptor) {
        if (this.node instanceof JsonList) {
            JsonList list = (JsonList) this.node;
            if (this.listPosition >= list.size()) {
                return -1;
            }
            int index = this.listPosition++;
            this.children.put(index, list.get(index));
            return index;
        }
        ReadOnlyMap object = (ReadOnlyMap) this.node;
        if (this.mapMode) {
            int index = this.listPosition;
            if (index >= this.keys.size() * 2) {
                return -1;
            }
            this.listPosition++;
            String key = this.keys.get(index / 2);
            this.children.put(index, index % 2 == 0 ? new JsonScalar(key, true) : (JsonNode) object.get(key));
            return index;
        }
        while (this.keyPosition < this.keys.size()) {
            String key = this.keys.get(this.keyPosition++);
            JsonNode value = (JsonNode) object.get(key);
            int index = descriptor.getElementIndex(key);
            if (index < 0) {
                if (this.json.configuration.ignoreUnknownKeys) {
                    continue;
                }
                throw new SerializationException("Encountered an unknown key '" + key + "' in " + descriptor.getSerialName()
                        + "; use ignoreUnknownKeys to ignore unknown keys");
            }
            if (this.json.configuration.coerceInputValues && value instanceof JsonScalar && ((JsonScalar) value).isNull()
                    && descriptor.isElementOptional(index) && !descriptor.getElementDescriptor(index).isNullable()) {
                // The element keeps its default value.
                continue;
            }
            this.seen[index] = true;
            this.children.put(index, value);
            return index;
        }
        if (!this.json.configuration.explicitNulls) {
            while (this.absentPosition < this.seen.length) {
                int index = this.absentPosition++;
                if (!this.seen[index] && !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()) {
                    this.children.put(index, JsonScalar.NULL);
                    return index;
                }
            }
        }
        return -1;
    }

    private JsonTreeReader element(int index) {
        JsonNode child = this.children.get(index);
        if (child == null) {
            throw new SerializationException("Element " + index + " was not read from this structure");
        }
        return new JsonTreeReader(this.json, child);
    }

    @Override
    public boolean readBool(SerialDescriptorLike serialDescriptorLike, int i) {
        return element(i).readBoolean();
    }

    @Override
    public byte readByte(ArrayClassName arrayClassName, int i) {
        return element(i).readByte();
    }

    @Override
    public char readChar(ArrayClassName arrayClassName, int i) {
        return element(i).readChar();
    }

    @Override
    public double readDouble(SerialDescriptorLike serialDescriptorLike, int i) {
        return element(i).readDouble();
    }

    @Override
    public float readFloat(SerialDescriptorLike serialDescriptorLike, int i) {
        return element(i).readFloat();
    }

    /** A nullable element: null for the null literal, else the serializer's value. */
    @Override
    public Object readGroup(SerialDescriptorLike serialDescriptorLike, int i, Dispatcher2 dispatcher2, Object obj) {
        JsonTreeReader value = element(i);
        return value.readBooleanFlag() ? dispatcher2.resolve(value) : null;
    }

    @Override
    public int readInt32(SerialDescriptorLike serialDescriptorLike, int i) {
        return element(i).readInt();
    }

    @Override
    public long readInt64(SerialDescriptorLike serialDescriptorLike, int i) {
        return element(i).readLong();
    }

    @Override
    public Object readMessage(SerialDescriptorLike serialDescriptorLike, int i, Dispatcher2 dispatcher2, Object obj) {
        return dispatcher2.resolve(element(i));
    }

    @Override
    public short readShort(ArrayClassName arrayClassName, int i) {
        return element(i).readShort();
    }

    @Override
    public String readString(SerialDescriptorLike serialDescriptorLike, int i) {
        return element(i).readString();
    }

    @Override
    public ValueReader readBytes(ArrayClassName arrayClassName, int i) {
        return element(i);
    }

    /** This format keeps no serializers module of its own: the empty one. */
    @Override
    public kotlinx.serialization.modules.SerializersModule getReaderFactory() {
        return kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();
    }

    /** Ends the structure; unknown keys have already been dealt with while reading. */
    @Override
    public void skipField(SerialDescriptorLike serialDescriptorLike) {
    }
}
