/*
 * Holds one protobuf-style class record: four int fields, two nested ProtoClass messages, and
 * repeated constructor, function, property and super type id lists. bitField0 records which
 * optional fields were present: 1 flags, 2 nameId, 4 typeTable, 8 flagsExtra, 16 superType, 32
 * sealedIndex. The parsing constructor reads tags from a CodedInputStream, sends unrecognised tags
 * to mergeFieldFrom with a buffer that ends up in unknownFields, and makes every list it built
 * unmodifiable. accept writes fields in field-number order after getPriority has computed and
 * memoized the size, and isInitialized memoizes whether nameId is present and all nested messages
 * are complete.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SerializedClass extends ExtendableMessage {
    public List propertyList;
    public int nameId;
    // -1 = not computed yet, 0 = not initialized, 1 = initialized
    public byte memoizedIsInitialized = -1;
    public List functionList;
    public int flags;
    public final UnknownFieldSet2 unknownFields;
    /**
     * parseFrom uses this parser instance.
     */
    public static final FieldTag PARSER = new FieldTag((byte) 7);
    public List superTypeIdList;
    public int sealedIndex;
    public int flagsExtra;
    public List constructorList;
    public ProtoClass superType;
    public ProtoClass typeTable;
    /**
     * Presence bits for the optional fields. A field whose bit is clear is neither written nor
     * counted in the size, even if it holds a non-default value.
     */
    public int bitField0;
    /**
     * Its fields are filled in by the static block, with the same defaults the parsing constructor
     * starts from.
     */
    public static final SerializedClass DEFAULT_INSTANCE = new SerializedClass();

    public final boolean hasFlagsExtra() {
        return (bitField0 & 8) == 8;
    }

    @Override
    public final AbstractBuilder getDelegate() {
        // Returns a new builder that already holds this message's fields, unlike getDispatcher,
        // which returns an empty one.
        MessageBuilder7 create = MessageBuilder7.create();
        create.mergeFrom(this);
        return create;
    }

    public final int getFlagsExtra() {
        return flagsExtra;
    }

    @Override
    public final void accept(CodedOutputStream codedoutputstream) {
        // The size is computed and memoized before writing. The return value is not used.
        getPriority();
        // Wraps this message so that extension entries can be written after the regular fields.
        MultiRoleHolder extensionwriter = new MultiRoleHolder(this);
        if ((bitField0 & 1) == 1) {
            codedoutputstream.writeInt32(1, flags);
        }
        if ((bitField0 & 2) == 2) {
            codedoutputstream.writeInt32(2, nameId);
        }
        // Repeated fields write one entry per element under the same field number. An empty list
        // writes nothing.
        for (int i = 0; i < constructorList.size(); i++) {
            codedoutputstream.writeMessage(3, (AbstractRouter) constructorList.get(i));
        }
        if ((bitField0 & 4) == 4) {
            codedoutputstream.writeMessage(4, typeTable);
        }
        if ((bitField0 & 8) == 8) {
            codedoutputstream.writeInt32(5, flagsExtra);
        }
        if ((bitField0 & 16) == 16) {
            codedoutputstream.writeMessage(6, superType);
        }
        if ((bitField0 & 32) == 32) {
            codedoutputstream.writeInt32(7, sealedIndex);
        }
        for (int i = 0; i < functionList.size(); i++) {
            codedoutputstream.writeMessage(8, (AbstractRouter) functionList.get(i));
        }
        for (int j = 0; j < superTypeIdList.size(); j++) {
            // Super type ids are written unpacked, one tag of field 31 per id, although the parser
            // also accepts the packed form.
            codedoutputstream.writeInt32(31, (Integer) superTypeIdList.get(j));
        }
        for (int k = 0; k < propertyList.size(); k++) {
            codedoutputstream.writeMessage(32, (AbstractRouter) propertyList.get(k));
        }
        // Extension entries with numbers below 200 come after field 32. Unknown fields kept from
        // parsing are written last.
        extensionwriter.writeEntriesBefore(200, codedoutputstream);
        codedoutputstream.writeUnknownFields(unknownFields);
    }

    public final List getSuperTypeIdList() {
        return superTypeIdList;
    }

    public final boolean hasSuperType() {
        return (bitField0 & 0x10) == 16;
    }

    @Override
    public final AbstractRouter resolve() {
        // Returns the shared default instance, not this message.
        return DEFAULT_INSTANCE;
    }

    public final List getPropertyList() {
        return propertyList;
    }

    @Override
    public final boolean isInitialized() {
        byte byte0 = memoizedIsInitialized;
        if (byte0 == 1) {
            return true;
        }
        if (byte0 == 0) {
            return false;
        }
        // nameId (bit 2) is the only required scalar. Without it the message is never initialized,
        // and the result 0 is memoized.
        if ((bitField0 & 2) != 2) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int j = 0; j < constructorList.size(); j++) {
            if (!((QueryRequest) constructorList.get(j)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        // Nested messages are checked only when their presence bit is set. The default ProtoClass
        // in an absent field is not checked.
        if (hasTypeTable() && !typeTable.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasSuperType() && !superType.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int k = 0; k < functionList.size(); k++) {
            if (!((NestedMessageList) functionList.get(k)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        for (int i1 = 0; i1 < propertyList.size(); i1++) {
            if (!((Envelope) propertyList.get(i1)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        // All regular fields passed, so the result depends on the extensions.
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Memoized as 1, so later calls return true without walking the lists again.
        memoizedIsInitialized = 1;
        return true;
    }

    public final ProtoClass getSuperTypeValue() {
        return superType;
    }

    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;


    public static SerializedClass parseFrom(ByteArrayInputStream inputstream, RegistryMap extensionregistrylite) throws IOException
    {
        // Wraps the stream in a CodedInputStream and calls parsePartialFrom. No isInitialized
        // check is made here.
        return (SerializedClass)PARSER.parsePartialFrom(new CodedInputStream(inputstream), extensionregistrylite);
    }



    @Override
    public final int getPriority() {
        // Returns the memoized size when present. Once it has been set, later changes to the
        // fields do not update it.
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int j = 0;
        if ((bitField0 & 1) == 1) {
            j = CodedOutputStream.computeInt32Size(1, flags);
        }
        if ((bitField0 & 2) == 2) {
            j += CodedOutputStream.computeInt32Size(2, nameId);
        }
        for (int k = 0; k < constructorList.size(); k++) {
            j += CodedOutputStream.computeMessageSize(3, (AbstractRouter) constructorList.get(k));
        }
        if ((bitField0 & 4) == 4) {
            j += CodedOutputStream.computeMessageSize(4, typeTable);
        }
        if ((bitField0 & 8) == 8) {
            j += CodedOutputStream.computeInt32Size(5, flagsExtra);
        }
        if ((bitField0 & 0x10) == 16) {
            j += CodedOutputStream.computeMessageSize(6, superType);
        }
        if ((bitField0 & 0x20) == 32) {
            j += CodedOutputStream.computeInt32Size(7, sealedIndex);
        }
        for (int i1 = 0; i1 < functionList.size(); i1++) {
            j += CodedOutputStream.computeMessageSize(8, (AbstractRouter) functionList.get(i1));
        }

        // Field 31 is written unpacked, so its size is each id's varint size plus one tag per id.
        // The tag value is 31 << 3 = 248, which needs two varint bytes, hence 2 per element. For
        // example, three ids of value 5 take 3 + 2 * 3 = 9 bytes.
        int j1 = 0;
        for (int k1 = 0; k1 < superTypeIdList.size(); k1++) {
            j1 += CodedOutputStream.computeInt32SizeNoTag((Integer) superTypeIdList.get(k1));
        }
        int out = 0 + j1;
        out += 2 * superTypeIdList.size();
        int i2 = j + out;
        for (int j2 = 0; j2 < propertyList.size(); j2++) {
            i2 += CodedOutputStream.computeMessageSize(32, (AbstractRouter) propertyList.get(j2));
        }
        i2 += getSerializedSize();
        // The sum also takes in getSerializedSize and the unknown fields, and it is stored before
        // being returned.
        return memoizedSerializedSize = i2 + unknownFields.size();
    }

    public final boolean hasSealedIndex() {
        return (bitField0 & 0x20) == 32;
    }

    public final boolean hasTypeTable() {
        return (bitField0 & 4) == 4;
    }

    public final int getSealedIndex() {
        return sealedIndex;
    }

    public final int getFlags() {
        return flags;
    }

    public final int getNameId() {
        return nameId;
    }

    public final List getConstructorList() {
        return constructorList;
    }

    public final ProtoClass getTypeTable() {
        return typeTable;
    }

    @Override
    public final AbstractBuilder getDispatcher() {
        // Returns an empty builder, unlike getDelegate.
        return MessageBuilder7.create();
    }

    public final List getFunctionList() {
        return functionList;
    }

    public SerializedClass(CodedInputStream codedinputstream, RegistryMap extensionregistrylite) {
        try {
            // These defaults match the static block for DEFAULT_INSTANCE, so a field that never
            // appears in the input reads the same as in the default instance.
            flags = 6;
            nameId = 0;
            constructorList = Collections.emptyList();
            typeTable = ProtoClass.defaultInstance;
            flagsExtra = 0;
            superType = ProtoClass.defaultInstance;
            sealedIndex = 0;
            functionList = Collections.emptyList();
            superTypeIdList = Collections.emptyList();
            propertyList = Collections.emptyList();
            boolean done = false;
            // modFlag records which repeated lists have been replaced by a mutable ArrayList: 4
            // constructors, 0x80 functions, 0x100 super type ids, 0x200 properties. Only those
            // lists are wrapped as unmodifiable at the end.
            int modFlag = 0;
            // Unrecognised fields are copied into this buffer through codedoutputstream and become
            // unknownFields once parsing ends.
            ByteStringOutput protobufByteString = new ByteStringOutput();
            CodedOutputStream codedoutputstream = CodedOutputStream.newInstance(protobufByteString, 1);
            while (!done) {
                try {
                    try {
                        // the reader methods declare no checked exceptions; this keeps the handlers below legal
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Each tag is field number << 3 | wire type, and a tag of 0 marks the end
                        // of input.
                        int i = codedinputstream.readTag();
                        MessageBuilder6 protoClassBuilder = null;
                        switch (i) {
                            default:
                                // Tags not handled here go to mergeFieldFrom, and the loop stops
                                // when it returns false.
                                if (!mergeFieldFrom(codedinputstream, codedoutputstream, extensionregistrylite, i)) {
                                    done = true;
                                }
                                break;

                            case 0: // '\0'
                                done = true;
                                break;

                            // 26 is field 3 with wire type 2. The first element replaces the
                            // shared empty list with a new ArrayList, so the empty list is never
                            // modified.
                            case 26:
                                if ((modFlag & 4) != 4) {
                                    constructorList = new ArrayList();
                                    modFlag |= 4;
                                }
                                constructorList.add(codedinputstream.readMessage(QueryRequest.PARSER, extensionregistrylite));
                                break;

                            // 8 is field 1 as a varint. A repeated scalar field keeps the last
                            // value read.
                            case 8:
                                bitField0 |= 1;
                                flags = codedinputstream.readInt32();
                                break;

                            case 16:
                                bitField0 |= 2;
                                nameId = codedinputstream.readInt32();
                                break;

                            // 34 is field 4. If typeTable was already seen (bit 4 set), the new
                            // message is merged on top of the old one through a builder instead of
                            // replacing it.
                            case 34:
                                if ((bitField0 & 4) == 4) {
                                    ProtoClass thisClass = typeTable;
                                    thisClass.getClass();
                                    protoClassBuilder = ProtoClass.toBuilder(thisClass);
                                }
                                ProtoClass readTypeTable = typeTable = (ProtoClass) codedinputstream.readMessage(ProtoClass.PARSER, extensionregistrylite);
                                if (protoClassBuilder != null) {
                                    protoClassBuilder.mergeFrom(readTypeTable);
                                    typeTable = protoClassBuilder.buildPartial();
                                }
                                bitField0 |= 4;
                                break;
                            case 40:
                                bitField0 |= 8;
                                flagsExtra = codedinputstream.readInt32();
                                break;

                            // 50 is field 6, superType, merged the same way as typeTable when it
                            // appears more than once.
                            case 50:
                                if ((bitField0 & 0x10) == 16) {
                                    ProtoClass protoclass2 = superType;
                                    protoclass2.getClass();
                                    protoClassBuilder = ProtoClass.toBuilder(protoclass2);
                                }
                                ProtoClass readSuperType = superType = (ProtoClass) codedinputstream.readMessage(ProtoClass.PARSER, extensionregistrylite);
                                if (protoClassBuilder != null) {
                                    protoClassBuilder.mergeFrom(readSuperType);
                                    superType = protoClassBuilder.buildPartial();
                                }
                                bitField0 |= 0x10;
                                break;
                            case 56:
                                bitField0 |= 0x20;
                                sealedIndex = codedinputstream.readInt32();
                                break;
                            case 66:
                                if ((modFlag & 0x80) != 128) {
                                    functionList = new ArrayList();
                                    modFlag |= 0x80;
                                }
                                functionList.add(codedinputstream.readMessage(NestedMessageList.PARSER, extensionregistrylite));
                                break;
                            // 248 is field 31 with wire type 0: a single unpacked id.
                            case 248:
                                if ((modFlag & 0x100) != 256) {
                                    superTypeIdList = new ArrayList();
                                    modFlag |= 0x100;
                                }
                                superTypeIdList.add(Integer.valueOf(codedinputstream.readInt32()));
                                break;
                            // 250 is field 31 with wire type 2: a packed run. The byte length is
                            // read, a limit is pushed so reads stop at the end of the run, ids are
                            // read until no bytes remain, and the earlier limit is restored.
                            case 250:
                                int k = codedinputstream.pushLimit(codedinputstream.readInt32());
                                // An empty packed run does not create a list, so the shared empty
                                // list stays in place.
                                if ((modFlag & 0x100) != 256 && codedinputstream.getBytesUntilLimit() > 0) {
                                    superTypeIdList = new ArrayList();
                                    modFlag |= 0x100;
                                }
                                for (; codedinputstream.getBytesUntilLimit() > 0; superTypeIdList.add(Integer.valueOf(codedinputstream.readInt32()))) ;
                                codedinputstream.popLimit(k);
                                break;
                            // 258 is field 32 with wire type 2 (256 + 2).
                            case 258:
                                if ((modFlag & 0x200) != 512) {
                                    propertyList = new ArrayList();
                                    modFlag |= 0x200;
                                }
                                propertyList.add(codedinputstream.readMessage(Envelope.PARSER, extensionregistrylite));
                                break;
                        }
                    } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                        // The partly filled message is attached to the exception before it
                        // propagates.
                        invalidprotocolbufferexception.unfinishedMessage = this;
                        throw invalidprotocolbufferexception;
                    } catch (IOException ioexception) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException,
                        // which also carries the partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioexception.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable wtf) {
                    // Even on failure, the lists are made unmodifiable and the unknown-field bytes
                    // are captured before rethrowing, so the attached partial message is complete
                    // as far as it was read.
                    if ((modFlag & 4) == 4) {
                        constructorList = Collections.unmodifiableList(constructorList);
                    }
                    if ((modFlag & 0x80) == 128) {
                        functionList = Collections.unmodifiableList(functionList);
                    }
                    if ((modFlag & 0x100) == 256) {
                        superTypeIdList = Collections.unmodifiableList(superTypeIdList);
                    }
                    if ((modFlag & 0x200) == 512) {
                        propertyList = Collections.unmodifiableList(propertyList);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        codedoutputstream.flush();
                    } catch (IOException _ex) {
                    } finally {
                        // The finally block sets unknownFields even if flushing throws.
                        unknownFields = protobufByteString.toByteString();
                    }
                    clear();
                    throw wtf;
                }
            }
            // The normal end of input does the same finishing as the failure path.
            if ((modFlag & 4) == 4) {
                constructorList = Collections.unmodifiableList(constructorList);
            }
            if ((modFlag & 0x80) == 128) {
                functionList = Collections.unmodifiableList(functionList);
            }
            if ((modFlag & 0x100) == 256) {
                superTypeIdList = Collections.unmodifiableList(superTypeIdList);
            }
            if ((modFlag & 0x200) == 512) {
                propertyList = Collections.unmodifiableList(propertyList);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                codedoutputstream.flush();
            } catch (IOException _ex) {
            } finally {
                unknownFields = protobufByteString.toByteString();
            }
            clear();
        } catch (Throwable undeclared) {
            // Anything thrown is rethrown unchanged through the generic rethrow helper, so checked
            // exceptions pass through a constructor that declares none.
            throw rethrow(undeclared);
        }
    }

    public SerializedClass(MessageBuilder7 builder7) {
        super(builder7);
        // Unknown fields come from the builder. This constructor assigns no other field directly.
        unknownFields = builder7.unknownFields;
    }

    public SerializedClass() {
        // Used for DEFAULT_INSTANCE, which starts with no unknown fields.
        unknownFields = UnknownFieldSet2.EMPTY;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler requires no throws clause for a
        // checked throwable.
        throw (T) thrown;
    }

    static {
        DEFAULT_INSTANCE.flags = 6;
        DEFAULT_INSTANCE.nameId = 0;
        DEFAULT_INSTANCE.constructorList = Collections.emptyList();
        DEFAULT_INSTANCE.typeTable = ProtoClass.defaultInstance;
        DEFAULT_INSTANCE.flagsExtra = 0;
        DEFAULT_INSTANCE.superType = ProtoClass.defaultInstance;
        DEFAULT_INSTANCE.sealedIndex = 0;
        DEFAULT_INSTANCE.functionList = Collections.emptyList();
        DEFAULT_INSTANCE.superTypeIdList = Collections.emptyList();
        DEFAULT_INSTANCE.propertyList = Collections.emptyList();
    }

    @Override
    public final AbstractRouter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
