/*
 * Builds and caches one message schema per message class. On a cache miss it fetches the class's
 * MessageInfo2 and either builds a message-set schema or decodes the info string into a
 * TableMessageSchema. The decoded string is a header of counts and field-number bounds, then one
 * record per field whose offsets are resolved by reflection and Unsafe. Field names in the shared
 * objects array are replaced by resolved Field objects as they are found. The finished schema is
 * published with putIfAbsent, so every caller for a class gets the same instance.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public final class SchemaCache2 {

    /**
     * Single shared instance whose cache is held through a static field.
     */
    public static final SchemaCache2 INSTANCE = new SchemaCache2();

    /**
     * Maps a message Class to its MessageSchema4 and allows concurrent access. No code in this
     * class removes entries.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final TypedWrapper factory = new TypedWrapper((byte) 3);

    /**
     * Returns the cached schema when present. Otherwise it builds one, which can happen in more
     * than one thread at once for the same class.
     */
    public final MessageSchema4 getSchema(Class messageClass) {
        ConcurrentHashMap cache = this.cache;
        MessageSchema4 schema = (MessageSchema4) cache.get(messageClass);
        if (schema != null) {
            return schema;
        } else {
            DefaultMappings renderer = RendererDefaults.renderer;
            if (!GeneratedMessageBase.class.isAssignableFrom(messageClass)) {
                int coder = DefaultCoder.DEFAULT;
            }
            MessageInfo2 messageInfo = ((TypedHolder) factory.target).getSchemaFor(messageClass);
            // Bit 2 of the info flags chooses the message-set schema. Otherwise the table is built from the
            // encoded string.
            int messageFlags = messageInfo.flags & 2;
            int oneofCount = 0;
            MessageSchema4 messageSchema;
            if (messageFlags != 2) {
                int coder = DefaultCoder.DEFAULT;
                int values = DefaultValues.ZERO;
                int intDefault = IntDefaults.DEFAULT;
                DefaultMappings renderer2 = RendererDefaults.renderer;
                // A field kind of 2 gets a null dispatcher, and any other kind gets the byte-type
                // dispatcher.
                DefaultTypesDispatcher dispatcher = messageInfo.getFieldKind() - 1 != 1 ? DefaultTypes.byteType : null;
                int defaultFlags = Defaults5.DEFAULT_FLAGS;
                int[] emptyInts = TableMessageSchema.EMPTY_INTS;
                if (!(messageInfo instanceof MessageInfo2)) {
                    SchemaErrors.fail();
                    return null;
                }
                // Values are stored one per char; a char at or above 0xD800 carries 13 bits
                // and continues into the next char.
                String encodedInfo = messageInfo.info;
                int packedLen = encodedInfo.length();
                // Index starts past the first char. The loop below runs only when that first value
                // spans more chars, and it skips them without keeping the value.
                int index = 1;
                if (encodedInfo.charAt(0) >= '\ud800') {
                    while (encodedInfo.charAt(index++) >= '\ud800') {
                        // skip the rest of the leading value
                    }
                }
                // Worked example of the encoding: chars 0xE001 then 0x0002 decode to (0xE001 &
                // 0x1fff) | 2 << 13 = 1 + 16384 = 16385, and index advances by two.
                int fieldCount = encodedInfo.charAt(index++);
                if (fieldCount >= 55296) {
                    int value = fieldCount & 0x1fff;
                    int shift = 13;
                    char part;
                    while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                        value |= (part & 0x1fff) << shift;
                        shift += 13;
                    }
                    fieldCount = value | part << shift;
                }
                int mapFieldCount;
                int checkInitializedCount;
                int objectsPosition;
                int[] checkInitialized;
                int entryCount;
                int maxNumber;
                int minNumber;
                // With zero fields the remaining header values are not read, and every count and
                // bound is 0.
                if (fieldCount == 0) {
                    checkInitialized = TableMessageSchema.EMPTY_INTS;
                    minNumber = 0;
                    maxNumber = 0;
                    mapFieldCount = 0;
                    checkInitializedCount = 0;
                    objectsPosition = 0;
                    entryCount = 0;
                } else {
                    oneofCount = encodedInfo.charAt(index++);
                    if (oneofCount >= 55296) {
                        int value = oneofCount & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                            value |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        oneofCount = value | part << shift;
                    }
                    int hasBitsCount = encodedInfo.charAt(index++);
                    if (hasBitsCount >= 55296) {
                        int value = hasBitsCount & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                            value |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        hasBitsCount = value | part << shift;
                    }
                    minNumber = encodedInfo.charAt(index++);
                    if (minNumber >= 55296) {
                        int value = minNumber & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                            value |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        minNumber = value | part << shift;
                    }
                    maxNumber = encodedInfo.charAt(index++);
                    if (maxNumber >= 55296) {
                        int value = maxNumber & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                            value |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        maxNumber = value | part << shift;
                    }
                    entryCount = encodedInfo.charAt(index++);
                    if (entryCount >= 55296) {
                        int value = entryCount & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                            value |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        entryCount = value | part << shift;
                    }
                    mapFieldCount = encodedInfo.charAt(index++);
                    if (mapFieldCount >= 55296) {
                        int value = mapFieldCount & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                            value |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        mapFieldCount = value | part << shift;
                    }
                    // One header value between the map count and the check-initialized count is
                    // skipped without being kept.
                    if (encodedInfo.charAt(index++) >= '\ud800') {
                        while (encodedInfo.charAt(index++) >= '\ud800') {
                            // skip the rest of this unused value
                        }
                    }
                    checkInitializedCount = encodedInfo.charAt(index++);
                    if (checkInitializedCount >= 55296) {
                        int value = checkInitializedCount & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                            value |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        checkInitializedCount = value | part << shift;
                    }
                    // The objects array starts with two entries per oneof (value field, then case
                    // field) and then one entry per has-bits field, so per-field objects begin
                    // after them. For example, 2 oneofs and 1 has-bits field put the first field's
                    // name at index 5.
                    objectsPosition = oneofCount + oneofCount + hasBitsCount;
                    // Three regions share this array. Positions of fields flagged 0x400 start at
                    // 0, map field positions start at checkInitializedCount, and from
                    // checkAndMapCount come the positions of oneof entries whose field was
                    // resolved from a name here.
                    checkInitialized = new int[checkInitializedCount + mapFieldCount + oneofCount];
                }
                Unsafe unsafe = TableMessageSchema.UNSAFE;
                Object[] objects = messageInfo.objects;
                Class instanceClass = messageInfo.schema.getClass();
                int checkAndMapCount = mapFieldCount + checkInitializedCount;
                // Each entry takes three ints: field number, type with flags and offset, presence data.
                int[] fieldData = new int[entryCount * 3];
                // Each entry has two object slots, at slot*2 and slot*2+1, where slot is
                // bufferIndex / 3.
                Object[] fieldObjects = new Object[entryCount + entryCount];
                int resolvedIndex = checkAndMapCount;
                int mapIndex = checkInitializedCount;
                int checkIndex = 0;
                int bufferIndex = 0;
                // Decodes one record per pass until the string is consumed. bufferIndex advances
                // by 3 per record, so it always marks the record's start in fieldData.
                while (index < packedLen) {
                    int fieldNumber = encodedInfo.charAt(index++);
                    if (fieldNumber >= 55296) {
                        int value = fieldNumber & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                            value |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        fieldNumber = value | part << shift;
                    }
                    int typeAndFlags = encodedInfo.charAt(index++);
                    if (typeAndFlags >= 55296) {
                        int value = typeAndFlags & 0x1fff;
                        int shift = 13;
                        char part;
                        while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                            value |= (part & 0x1fff) << shift;
                            shift += 13;
                        }
                        typeAndFlags = value | part << shift;
                    }
                    // Flag 0x400 records this entry's fieldData position in the first region of
                    // checkInitialized.
                    if ((typeAndFlags & 0x400) != 0) {
                        checkInitialized[checkIndex] = bufferIndex;
                        checkIndex++;
                    }
                    // The low 8 bits are the field type. Flag 0x800 marks an extra object for this
                    // entry and also sets the sign bit of the packed type word.
                    int fieldType = typeAndFlags & 0xff;
                    int extraObjectFlag = typeAndFlags & 0x800;
                    int presenceOffset;
                    int fieldOffset;
                    int presenceShift;
                    // Types 51 and up are oneof members. The oneof type is the type minus 51, and
                    // the entry carries one more varint naming its oneof.
                    if (fieldType >= 51) {
                        int oneofNumber = encodedInfo.charAt(index++);
                        if (oneofNumber >= 55296) {
                            int value = oneofNumber & 0x1fff;
                            int shift = 13;
                            char part;
                            while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                                value |= (part & 0x1fff) << shift;
                                shift += 13;
                            }
                            oneofNumber = value | part << shift;
                        }
                        int oneofType = fieldType - 51;
                        // Oneof types 9 and 17 always take the next per-field object into the
                        // entry's second slot. Type 12 does so when the field kind is 1 or the
                        // extra flag is set. Other oneof types take none.
                        if (oneofType == 9 || oneofType == 17) {
                            int slot = bufferIndex / 3;
                            fieldObjects[slot + slot + 1] = objects[objectsPosition];
                            objectsPosition++;
                        } else if (oneofType == 12 && (messageInfo.getFieldKind() == 1 || extraObjectFlag != 0)) {
                            int slot = bufferIndex / 3;
                            fieldObjects[slot + slot + 1] = objects[objectsPosition];
                            objectsPosition++;
                        }
                        // Oneof n keeps its value field at objects[2n] and its case field at
                        // objects[2n+1]. A name found there is resolved once and written back, so
                        // later members of the same oneof reuse the Field and only the first adds
                        // a checkInitialized entry.
                        int fieldIndex = oneofNumber + oneofNumber;
                        Object fieldEntry = objects[fieldIndex];
                        Field field;
                        if (fieldEntry instanceof Field) {
                            field = (Field) fieldEntry;
                        } else {
                            field = TableMessageSchema.findField(instanceClass, (String) fieldEntry);
                            objects[fieldIndex] = field;
                            checkInitialized[resolvedIndex] = bufferIndex;
                            resolvedIndex++;
                        }
                        fieldOffset = (int) unsafe.objectFieldOffset(field);
                        int caseIndex = fieldIndex + 1;
                        Object caseEntry = objects[caseIndex];
                        Field caseField;
                        if (caseEntry instanceof Field) {
                            caseField = (Field) caseEntry;
                        } else {
                            caseField = TableMessageSchema.findField(instanceClass, (String) caseEntry);
                            objects[caseIndex] = caseField;
                        }
                        // A oneof's presence word is its case field's offset with shift 0.
                        presenceOffset = (int) unsafe.objectFieldOffset(caseField);
                        presenceShift = 0;
                    } else {
                        // Non-oneof entries always consume their name from the per-field run, then
                        // a number of further objects that depends on the type.
                        int nextObject = objectsPosition + 1;
                        Field field = TableMessageSchema.findField(instanceClass, (String) objects[objectsPosition]);
                        // Types 9 and 17 store the field's declared Java type in the second slot
                        // and consume no further object.
                        if (fieldType == 9 || fieldType == 17) {
                            int slot = bufferIndex / 3;
                            fieldObjects[slot + slot + 1] = field.getType();
                            objectsPosition = nextObject;
                        } else if (fieldType == 27 || fieldType == 49) {
                            objectsPosition += 2;
                            int slot = bufferIndex / 3;
                            fieldObjects[slot + slot + 1] = objects[nextObject];
                        } else if (fieldType == 12 || fieldType == 30 || fieldType == 44) {
                            if (messageInfo.getFieldKind() != 1 && extraObjectFlag == 0) {
                                objectsPosition = nextObject;
                            } else {
                                objectsPosition += 2;
                                int slot = bufferIndex / 3;
                                fieldObjects[slot + slot + 1] = objects[nextObject];
                            }
                        } else if (fieldType == 50) {
                            checkInitialized[mapIndex] = bufferIndex;
                            mapIndex++;
                            int slot = bufferIndex / 3;
                            fieldObjects[slot + slot] = objects[nextObject];
                            if (extraObjectFlag != 0) {
                                fieldObjects[slot + slot + 1] = objects[objectsPosition + 2];
                                objectsPosition += 3;
                            } else {
                                objectsPosition += 2;
                            }
                        } else {
                            objectsPosition = nextObject;
                        }
                        fieldOffset = (int) unsafe.objectFieldOffset(field);
                        // 1048575 is 0xFFFFF, with all 20 low bits set. It is the presence offset
                        // whenever no has-bit is read.
                        presenceOffset = 1048575;
                        // Only types up to 17 that carry flag 0x1000 read a has-bit index.
                        if ((typeAndFlags & 0x1000) != 0 && fieldType <= 17) {
                            int hasBitIndex = encodedInfo.charAt(index++);
                            if (hasBitIndex >= 55296) {
                                int value = hasBitIndex & 0x1fff;
                                int shift = 13;
                                char part;
                                while ((part = encodedInfo.charAt(index++)) >= '\ud800') {
                                    value |= (part & 0x1fff) << shift;
                                    shift += 13;
                                }
                                hasBitIndex = value | part << shift;
                            }
                            int hasBitsStart = oneofCount + oneofCount;
                            // Each has-bits int covers 32 bits. For example, index 37 with one
                            // oneof selects objects[2 + 1] with shift 5.
                            int hasBitsFieldIndex = hasBitIndex / 32 + hasBitsStart;
                            Object hasBitsEntry = objects[hasBitsFieldIndex];
                            Field hasBitsField;
                            if (hasBitsEntry instanceof Field) {
                                hasBitsField = (Field) hasBitsEntry;
                            } else {
                                hasBitsField = TableMessageSchema.findField(instanceClass, (String) hasBitsEntry);
                                objects[hasBitsFieldIndex] = hasBitsField;
                            }
                            presenceOffset = (int) unsafe.objectFieldOffset(hasBitsField);
                            presenceShift = hasBitIndex % 32;
                        } else {
                            presenceShift = 0;
                        }
                    }
                    fieldData[bufferIndex] = fieldNumber;
                    // Packs the type at bit 20 and up, flag 0x100 into bit 28, 0x200 into bit 29
                    // and 0x800 into bit 31, leaving the low 20 bits for the field offset.
                    fieldData[bufferIndex + 1] = fieldType << 20 | (((typeAndFlags & 0x100) != 0 ? 268435456 : 0)
                            | ((typeAndFlags & 0x200) != 0 ? 536870912 : 0) | (extraObjectFlag != 0 ? Integer.MIN_VALUE : 0))
                            | fieldOffset;
                    // The shift sits from bit 20 up and the presence offset in the low 20 bits.
                    // For example, shift 5 with offset 16 packs to 5 << 20 | 16 = 5242896.
                    fieldData[bufferIndex + 2] = presenceShift << 20 | presenceOffset;
                    bufferIndex += 3;
                }
                // Besides the decoded arrays, the constructor receives the field number bounds and
                // the two checkInitialized region boundaries.
                messageSchema = new TableMessageSchema(fieldData, fieldObjects, minNumber, maxNumber, messageInfo.schema,
                        checkInitialized, checkInitializedCount, checkAndMapCount, renderer2, dispatcher);
            } else {
                int coder = DefaultCoder.DEFAULT;
                DefaultMappings renderer2 = RendererDefaults.renderer;
                DefaultTypesDispatcher dispatcher = DefaultTypes.byteType;
                KeysetHandle info = messageInfo.schema;
                messageSchema = new TableMessageSchema(renderer2, info);
            }

            // If another thread stored a schema first, that one is returned and this build is
            // dropped.
            MessageSchema4 previous = (MessageSchema4) cache.putIfAbsent(messageClass, messageSchema);
            return previous != null ? previous : messageSchema;
        }
    }
}
