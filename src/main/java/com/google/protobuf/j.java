// MessageSchema of protobuf-javalite under the name R8 gave it (com.google.protobuf.j): the table-driven schema of
// one lite message class (unnamed.ProtoTable), reading from the project's CodedInputReader and writing to ByteOutput.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.CodedInputReader;
import unnamed.EnumFactories;
import unnamed.ExtensionSchema;
import unnamed.FieldFactories;
import unnamed.LiteralByteString2;
import unnamed.ByteString4;
import unnamed.ByteOutput;
import unnamed.MessageInfoCache;
import unnamed.MultiTypeHolder;
import unnamed.ProtoRawInfo;
import unnamed.ProtoTable;
import unnamed.SchemaFactories;
import unnamed.SchemaWriter;

public final class j extends ProtoTable implements SchemaWriter {
    public final SchemaFactories newInstanceSchema;
    public final FieldFactories listFieldSchema;
    public final l unknownFieldSchema;
    public final EnumFactories mapFieldSchema;

    j(ProtoRawInfo info, SchemaFactories newInstanceSchema, FieldFactories listFieldSchema, l unknownFieldSchema,
            EnumFactories mapFieldSchema) {
        super(info.defaultInstance, info.info, info.objects, info.getSyntax() == 1);
        this.newInstanceSchema = newInstanceSchema;
        this.listFieldSchema = listFieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.mapFieldSchema = mapFieldSchema;
    }

    j(a defaultInstance, l unknownFieldSchema) {
        super(defaultInstance);
        this.newInstanceSchema = SchemaFactories.lite;
        this.listFieldSchema = FieldFactories.lite;
        this.unknownFieldSchema = unknownFieldSchema;
        this.mapFieldSchema = EnumFactories.lite;
    }

    /** newSchema(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema). */
    public static j newSchema(ProtoRawInfo info, SchemaFactories newInstanceSchema, FieldFactories listFieldSchema,
            l unknownFieldSchema, ExtensionSchema extensions, EnumFactories mapFieldSchema) {
        return new j(info, newInstanceSchema, listFieldSchema, unknownFieldSchema, mapFieldSchema);
    }

    @Override
    protected ProtoTable schemaFor(Class cls) {
        return (j) MessageInfoCache.DEFAULT.messageInfoFor(cls);
    }

    @Override
    protected Object newMessage() {
        return newInstanceSchema.newInstance(defaultInstance);
    }

    @Override
    protected List mutableList(Object message, long offset) {
        return listFieldSchema.mutableListAt(message, offset);
    }

    @Override
    protected void freezeList(Object message, long offset) {
        listFieldSchema.makeImmutableListAt(message, offset);
    }

    @Override
    protected byte[] bytesOf(Object byteString) {
        return ((ByteString4) byteString).toByteArray();
    }

    @Override
    protected Object toByteString(byte[] bytes) {
        return new LiteralByteString2(bytes);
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
    public int getSerializedSize(Object message) {
        return toBytes(message).length;
    }

    @Override
    public void writeTo(Object message, MultiTypeHolder writer) throws IOException {
        byte[] bytes = toBytes(message);
        ((ByteOutput) writer.delegate).write(bytes, 0, bytes.length);
    }

    @Override
    public void mergeFrom(Object message, Object input, Object extensionRegistry) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyFields((CodedInputReader) input, out);
        try {
            mergeBytes(message, out.toByteArray());
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    /** Copies the reader's fields as wire bytes, up to its end or the end-group tag closing them. */
    private static void copyFields(CodedInputReader in, ByteArrayOutputStream out) throws IOException {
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
                    fixed(out, in.readFixed64Raw(), 8);
                    break;
                case 2: {
                    byte[] bytes = ((LiteralByteString2) in.readMessage()).bytes;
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
