// MessageSchema of the protobuf runtime shaded into androidx.datastore, under the name R8 gave it: the table-driven
// schema of one message class (unnamed.ProtoTable), reading from ProtoFieldReader and writing to BufferedProtoWriter.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.AbstractProtobufList2;
import unnamed.BufferedProtoWriter;
import unnamed.ByteStreamReader;
import unnamed.ByteString2;
import unnamed.CanvasDelegate;
import unnamed.EnumFactories;
import unnamed.ExtensionSchema;
import unnamed.GeneratedMessage2;
import unnamed.MessageFactory;
import unnamed.MessageSchema2;
import unnamed.ProtoFieldReader;
import unnamed.ProtoTable;
import unnamed.RawMessageInfo;
import unnamed.SchemaCache;
import unnamed.Singleton;
import unnamed.ValueCacheUtil;

public final class g extends ProtoTable implements MessageSchema2 {
    public final MessageFactory newInstanceSchema;
    public final j unknownFieldSchema;
    public final EnumFactories mapFieldSchema;

    g(RawMessageInfo info, MessageFactory newInstanceSchema, j unknownFieldSchema, EnumFactories mapFieldSchema) {
        super(info.info, info.spec, info.objects, info.getSyntax() == 1);
        this.newInstanceSchema = newInstanceSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.mapFieldSchema = mapFieldSchema;
    }

    g(a defaultInstance, j unknownFieldSchema) {
        super(defaultInstance);
        this.newInstanceSchema = new MessageFactory(false);
        this.unknownFieldSchema = unknownFieldSchema;
        this.mapFieldSchema = EnumFactories.lite;
    }

    /**
     * newSchema(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
     * the list-field schema's one method is static (ValueCacheUtil.getOrCreateValue).
     */
    public static g newSchema(RawMessageInfo info, MessageFactory newInstanceSchema, ValueCacheUtil listFieldSchema,
            j unknownFieldSchema, ExtensionSchema extensions, EnumFactories mapFieldSchema) {
        return new g(info, newInstanceSchema, unknownFieldSchema, mapFieldSchema);
    }

    @Override
    protected ProtoTable schemaFor(Class cls) {
        return (g) SchemaCache.INSTANCE.schemaFor(cls);
    }

    @Override
    protected Object newMessage() {
        return newInstanceSchema.newInstance(defaultInstance);
    }

    @Override
    public GeneratedMessage2 newUnknownFields() {
        return (GeneratedMessage2) newMessage();
    }

    @Override
    protected List mutableList(Object message, long offset) {
        return ValueCacheUtil.getOrCreateValue(offset, message);
    }

    @Override
    protected void freezeList(Object message, long offset) {
        ((AbstractProtobufList2) UNSAFE.getObject(message, offset)).makeImmutable();
    }

    @Override
    protected byte[] bytesOf(Object byteString) {
        return ((ByteString2) byteString).toByteArray();
    }

    @Override
    protected Object toByteString(byte[] bytes) {
        return ByteString2.copyFrom(bytes);
    }

    @Override
    protected byte[] unknownFields(Object message) {
        return unknownFieldSchema.get(message);
    }

    @Override
    protected void setUnknownFields(Object message, byte[] bytes) {
        unknownFieldSchema.set(message, bytes);
    }

    @Override
    protected Object mergeMaps(Object target, Object source) {
        return mapFieldSchema.mergeFrom(target, source);
    }

    @Override
    public void mergeFrom(Object message, Object other) {
        merge(message, other);
    }

    @Override
    public int getSerializedSize(Object message) {
        return toBytes(message).length;
    }

    @Override
    public void writeTo(Object message, Object writer) throws IOException {
        byte[] bytes = toBytes(message);
        ((BufferedProtoWriter) ((CanvasDelegate) writer).delegate).writeRawBytes(bytes, 0, bytes.length);
    }

    @Override
    public void mergeFromStream(Object message, ProtoFieldReader reader, Singleton extensionRegistry) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyFields((ByteStreamReader) reader.input, out);
        try {
            mergeBytes(message, out.toByteArray());
        } catch (IllegalArgumentException | IndexOutOfBoundsException ex) {
            throw new InvalidProtocolBufferException(ex.getMessage());
        }
    }

    /** Copies the reader's fields as wire bytes, up to its end or the end-group tag closing them. */
    private static void copyFields(ByteStreamReader in, ByteArrayOutputStream out) throws IOException {
        while (!in.isAtEnd()) {
            int tag = in.readTag();
            if ((tag & 7) == 4) {
                return;
            }
            varint(out, tag);
            switch (tag & 7) {
                case 0:
                    varint(out, in.readUInt64());
                    break;
                case 1:
                    fixed(out, in.readFixed64(), 8);
                    break;
                case 2: {
                    byte[] bytes = in.readGroup().bytes;
                    varint(out, bytes.length);
                    out.write(bytes, 0, bytes.length);
                    break;
                }
                case 3:
                    copyFields(in, out);
                    varint(out, tag & ~7 | 4);
                    break;
                case 5:
                    fixed(out, in.readFixed32(), 4);
                    break;
                default:
                    throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
            }
        }
    }
}
