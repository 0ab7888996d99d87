package unnamed;

import com.google.firebase.Timestamp;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.m;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Decodes the stored document messages of the local store (wire format, read with
 * TargetProto.readFields) into documents and values: MaybeDocument, Document, the
 * google.firestore.v1.Value message and its map, array, timestamp and lat/lng parts.
 */
public final class DocumentProtos {
    private DocumentProtos() {
    }

    /**
     * A found document (its fields, at its update time), a deleted one (at its read time) or an
     * unknown one (at its version); has_committed_mutations marks it as holding acknowledged
     * writes not yet seen from the backend.
     */
    public static Document decodeMaybeDocument(MessageDebouncer maybeDocument) throws InvalidProtocolBufferException {
        List<Object[]> fields = maybeDocument.fields;
        Object committed = TargetProto.lastValue(fields, MessageDebouncer.HAS_COMMITTED_MUTATIONS);
        boolean hasCommittedMutations = committed != null && (Long) committed != 0L;
        byte[] found = (byte[]) TargetProto.lastValue(fields, MessageDebouncer.DOCUMENT);
        if (found != null) {
            List<Object[]> document = TargetProto.readFields(found);
            Document result = new Document(decodeKey(string(document, 1)));
            FieldValueBuilder contents = ExpressionNode.newBuilder();
            contents.setMapValue(decodeMap(TargetProto.allValues(document, 2)));
            result.convertToFoundDocument(decodeVersion((byte[]) TargetProto.lastValue(document, 4)),
                    new ObjectValue((ExpressionNode) contents.build()));
            if (hasCommittedMutations) {
                result.state = 2;
            }
            return result;
        }
        byte[] deleted = (byte[]) TargetProto.lastValue(fields, MessageDebouncer.NO_DOCUMENT);
        if (deleted != null) {
            List<Object[]> noDocument = TargetProto.readFields(deleted);
            Document result = Document.newNoDocument(decodeKey(string(noDocument, 1)),
                    decodeVersion((byte[]) TargetProto.lastValue(noDocument, 2)));
            if (hasCommittedMutations) {
                result.state = 2;
            }
            return result;
        }
        byte[] unknown = (byte[]) TargetProto.lastValue(fields, MessageDebouncer.UNKNOWN_DOCUMENT);
        if (unknown != null) {
            List<Object[]> unknownDocument = TargetProto.readFields(unknown);
            // Unknown documents only exist through acknowledged writes (type 4, committed state 2).
            return new Document(decodeKey(string(unknownDocument, 1)), 4,
                    decodeVersion((byte[]) TargetProto.lastValue(unknownDocument, 2)), SnapshotVersion.NONE, new ObjectValue(), 2);
        }
        throw new InvalidProtocolBufferException("Unknown MaybeDocument " + fields.size() + " fields");
    }

    /** projects/{p}/databases/{d}/documents/{path} -> the document key of path. */
    static DocumentKey decodeKey(String name) {
        return new DocumentKey((Path2) Path2.parse(name).popFirst());
    }

    /** A Timestamp message as a version; none when absent. */
    static SnapshotVersion decodeVersion(byte[] timestamp) throws InvalidProtocolBufferException {
        if (timestamp == null) {
            return SnapshotVersion.NONE;
        }
        List<Object[]> fields = TargetProto.readFields(timestamp);
        return new SnapshotVersion(new Timestamp(longValue(fields, 1), (int) longValue(fields, 2)));
    }

    /** One Value message. */
    public static ExpressionNode decodeValue(byte[] bytes) throws InvalidProtocolBufferException {
        List<Object[]> fields = TargetProto.readFields(bytes);
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        ExpressionNode value = (ExpressionNode) builder.instance;
        if (fields.isEmpty()) {
            return (ExpressionNode) builder.build();
        }
        // A Value holds one kind; the last field read wins, as a parser keeps the last one.
        Object[] field = fields.get(fields.size() - 1);
        int number = (Integer) field[0];
        Object raw = field[2];
        switch (number) {
            case ExpressionNode.BOOLEAN_VALUE_FIELD_NUMBER:
                value.setBooleanValue((Long) raw != 0L);
                break;
            case ExpressionNode.INTEGER_VALUE_FIELD_NUMBER:
                value.setIntegerValue((Long) raw);
                break;
            case ExpressionNode.DOUBLE_VALUE_FIELD_NUMBER:
                value.setDoubleValue(Double.longBitsToDouble((Long) raw));
                break;
            case ExpressionNode.REFERENCE_VALUE_FIELD_NUMBER:
                value.setReferenceValue(new String((byte[]) raw, StandardCharsets.UTF_8));
                break;
            case ExpressionNode.MAP_VALUE_FIELD_NUMBER:
                value.setMapValue(decodeMap(TargetProto.allValues(TargetProto.readFields((byte[]) raw), 1)));
                break;
            case ExpressionNode.GEO_POINT_VALUE_FIELD_NUMBER: {
                List<Object[]> point = TargetProto.readFields((byte[]) raw);
                LatLngBuilder pointBuilder = LatLng3.newBuilder();
                LatLng3 latLng = (LatLng3) pointBuilder.instance;
                latLng.setLatitude(Double.longBitsToDouble(longValue(point, 1)));
                latLng.setLongitude(Double.longBitsToDouble(longValue(point, 2)));
                value.setGeoPointValue((LatLng3) pointBuilder.build());
                break;
            }
            case ExpressionNode.ARRAY_VALUE_FIELD_NUMBER: {
                ArrayValueBuilder arrayBuilder = ArrayValueMessage.newBuilder();
                for (Object element : TargetProto.allValues(TargetProto.readFields((byte[]) raw), 1)) {
                    arrayBuilder.addValues(decodeValue((byte[]) element));
                }
                value.setArrayValue((ArrayValueMessage) arrayBuilder.build());
                break;
            }
            case ExpressionNode.TIMESTAMP_VALUE_FIELD_NUMBER: {
                List<Object[]> time = TargetProto.readFields((byte[]) raw);
                BaseMessageAccessor timeBuilder = m.getDefaultInstance().createBuilder();
                m timestamp = (m) timeBuilder.instance;
                timestamp.setSeconds(longValue(time, 1));
                timestamp.setNanos((int) longValue(time, 2));
                value.setMessageValue((m) timeBuilder.build());
                break;
            }
            case ExpressionNode.NULL_VALUE_FIELD_NUMBER:
                value.freeze();
                break;
            case ExpressionNode.STRING_VALUE_FIELD_NUMBER:
                value.setStringValue(new String((byte[]) raw, StandardCharsets.UTF_8));
                break;
            case ExpressionNode.BYTES_VALUE_FIELD_NUMBER: {
                byte[] data = (byte[]) raw;
                value.setBytesValue(ByteString4.copyFrom(data, 0, data.length));
                break;
            }
            default:
                throw new InvalidProtocolBufferException("Unsupported stored value field " + number);
        }
        return (ExpressionNode) builder.build();
    }

    /** Map entries (key 1, value 2) into a map value. */
    static ProtoStruct decodeMap(List<Object> entries) throws InvalidProtocolBufferException {
        ObjectDataBuilder builder = ProtoStruct.newBuilder();
        for (Object entry : entries) {
            List<Object[]> fields = TargetProto.readFields((byte[]) entry);
            byte[] value = (byte[]) TargetProto.lastValue(fields, 2);
            builder.putField(string(fields, 1), value == null ? ExpressionNode.getDefaultInstance() : decodeValue(value));
        }
        return (ProtoStruct) builder.build();
    }

    private static String string(List<Object[]> fields, int number) {
        byte[] bytes = (byte[]) TargetProto.lastValue(fields, number);
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    private static long longValue(List<Object[]> fields, int number) {
        Object value = TargetProto.lastValue(fields, number);
        return value == null ? 0L : (Long) value;
    }

    // ---- encoding (wire format)

    /**
     * The stored MaybeDocument message of a document: a found document (name, fields, update
     * time), a deleted one (name, read time) or an unknown one (name, version), marked
     * has_committed_mutations when it holds acknowledged writes (state 2). An invalid document
     * (type 1) has no stored form.
     */
    public static byte[] encodeMaybeDocument(DatabaseId databaseId, Document document) {
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        String name = "projects/" + databaseId.projectId + "/databases/" + databaseId.databaseName + "/documents/"
                + document.key.path.join();
        writeBytesField(body, 1, name.getBytes(StandardCharsets.UTF_8));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        switch (document.type) {
            case 2: {
                byte[] fields = encodeMapEntries(document.value.buildProto().getMapValue().getFieldsMap(), 2);
                body.write(fields, 0, fields.length);
                writeBytesField(body, 4, encodeVersion(document.version));
                writeBytesField(out, MessageDebouncer.DOCUMENT, body.toByteArray());
                break;
            }
            case 3:
                writeBytesField(body, 2, encodeVersion(document.version));
                writeBytesField(out, MessageDebouncer.NO_DOCUMENT, body.toByteArray());
                break;
            case 4:
                writeBytesField(body, 2, encodeVersion(document.version));
                writeBytesField(out, MessageDebouncer.UNKNOWN_DOCUMENT, body.toByteArray());
                break;
            default:
                Checks.hardAssert(false, "Cannot encode invalid document %s", document);
                throw null;
        }
        if (document.hasCommittedMutations()) {
            writeVarintField(out, MessageDebouncer.HAS_COMMITTED_MUTATIONS, 1L);
        }
        return out.toByteArray();
    }

    /** A version as a Timestamp message (1 seconds, 2 nanos). */
    static byte[] encodeVersion(SnapshotVersion version) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        writeVarintField(out, 1, version.timestamp.seconds);
        writeVarintField(out, 2, version.timestamp.nanoseconds);
        return out.toByteArray();
    }

    /** One Value message (the data kinds a stored document holds). */
    public static byte[] encodeValue(ExpressionNode value) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int kind = value.getKindCase();
        switch (kind) {
            case 1:
                writeVarintField(out, ExpressionNode.NULL_VALUE_FIELD_NUMBER, 0L);
                break;
            case 2:
                writeVarintField(out, ExpressionNode.BOOLEAN_VALUE_FIELD_NUMBER, value.getBooleanValue() ? 1L : 0L);
                break;
            case 3:
                writeVarintField(out, ExpressionNode.INTEGER_VALUE_FIELD_NUMBER, value.getIntegerValue());
                break;
            case 4:
                writeFixed64Field(out, ExpressionNode.DOUBLE_VALUE_FIELD_NUMBER, Double.doubleToRawLongBits(value.getDoubleValue()));
                break;
            case 5: {
                m timestamp = value.getTimestampValue();
                java.io.ByteArrayOutputStream time = new java.io.ByteArrayOutputStream();
                writeVarintField(time, 1, timestamp.getSeconds());
                writeVarintField(time, 2, timestamp.getNanos());
                writeBytesField(out, ExpressionNode.TIMESTAMP_VALUE_FIELD_NUMBER, time.toByteArray());
                break;
            }
            case 6:
                writeBytesField(out, ExpressionNode.STRING_VALUE_FIELD_NUMBER, value.getStringValue().getBytes(StandardCharsets.UTF_8));
                break;
            case 7:
                writeBytesField(out, ExpressionNode.BYTES_VALUE_FIELD_NUMBER, value.getBytesValue().toByteArray());
                break;
            case 8:
                writeBytesField(out, ExpressionNode.REFERENCE_VALUE_FIELD_NUMBER, value.getReferenceValue().getBytes(StandardCharsets.UTF_8));
                break;
            case 9: {
                LatLng3 point = value.getGeoPointValue();
                java.io.ByteArrayOutputStream latLng = new java.io.ByteArrayOutputStream();
                writeFixed64Field(latLng, 1, Double.doubleToRawLongBits(point.getLatitude()));
                writeFixed64Field(latLng, 2, Double.doubleToRawLongBits(point.getLongitude()));
                writeBytesField(out, ExpressionNode.GEO_POINT_VALUE_FIELD_NUMBER, latLng.toByteArray());
                break;
            }
            case 10: {
                java.io.ByteArrayOutputStream array = new java.io.ByteArrayOutputStream();
                for (ExpressionNode element : (List<ExpressionNode>) value.getArrayValue().getValuesList()) {
                    writeBytesField(array, 1, encodeValue(element));
                }
                writeBytesField(out, ExpressionNode.ARRAY_VALUE_FIELD_NUMBER, array.toByteArray());
                break;
            }
            case 11:
                writeBytesField(out, ExpressionNode.MAP_VALUE_FIELD_NUMBER, encodeMapEntries(value.getMapValue().getFieldsMap(), 1));
                break;
            default:
                throw new IllegalArgumentException("A stored value cannot be of kind " + kind);
        }
        return out.toByteArray();
    }

    /** The map's fields as repeated entries (key 1, value 2) under the given field number. */
    static byte[] encodeMapEntries(java.util.Map fields, int fieldNumber) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (java.util.Map.Entry field : (Iterable<java.util.Map.Entry>) fields.entrySet()) {
            java.io.ByteArrayOutputStream entry = new java.io.ByteArrayOutputStream();
            writeBytesField(entry, 1, ((String) field.getKey()).getBytes(StandardCharsets.UTF_8));
            writeBytesField(entry, 2, encodeValue((ExpressionNode) field.getValue()));
            writeBytesField(out, fieldNumber, entry.toByteArray());
        }
        return out.toByteArray();
    }

    static void writeVarintField(java.io.ByteArrayOutputStream out, int fieldNumber, long value) {
        writeVarint(out, (long) fieldNumber << 3);
        writeVarint(out, value);
    }

    static void writeFixed64Field(java.io.ByteArrayOutputStream out, int fieldNumber, long bits) {
        writeVarint(out, ((long) fieldNumber << 3) | 1);
        // Little-endian, lowest byte first.
        for (int i = 0; i < 8; i++) {
            out.write((int) (bits >>> (8 * i)) & 0xff);
        }
    }

    static void writeBytesField(java.io.ByteArrayOutputStream out, int fieldNumber, byte[] bytes) {
        writeVarint(out, ((long) fieldNumber << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** Seven bits a byte, lowest first; negative numbers take ten bytes (two's complement). */
    static void writeVarint(java.io.ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
