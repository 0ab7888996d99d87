package unnamed;

import com.google.protobuf.m;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Encodes field values into the bytes of an index entry so that comparing the bytes (unsigned,
 * left to right) orders entries as the values order: a type label first (nulls, booleans, NaN,
 * numbers, timestamps, strings, blobs, references, geo points, arrays, vectors, maps), then the
 * value. Numbers are fixed-length and sign-flipped, strings and blobs escape 0x00 and 0xff and end
 * in 0x00 0x01, so no encoding is a prefix of another. A descending segment writes every byte
 * inverted. Each value ends with a not-truncated marker.
 */
public final class IndexValueEncoder {
    static final int LABEL_NULL = 5;
    static final int LABEL_BOOLEAN = 10;
    static final int LABEL_NAN = 13;
    static final int LABEL_NUMBER = 15;
    static final int LABEL_TIMESTAMP = 20;
    static final int LABEL_STRING = 25;
    static final int LABEL_BLOB = 30;
    static final int LABEL_REFERENCE = 37;
    static final int LABEL_GEOPOINT = 45;
    static final int LABEL_ARRAY = 50;
    static final int LABEL_VECTOR = 53;
    static final int LABEL_MAP = 55;
    static final int LABEL_REFERENCE_SEGMENT = 60;
    static final int NOT_TRUNCATED = 2;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private boolean descending;

    /** Appends one segment's value, ascending or descending. */
    public final void writeIndexValue(ExpressionNode value, boolean descending) {
        this.descending = descending;
        writeValue(value);
        writeLong(NOT_TRUNCATED);
    }

    public final byte[] toByteArray() {
        return this.out.toByteArray();
    }

    private void writeValue(ExpressionNode value) {
        int kind = value.getKindCase();
        switch (kind) {
            case 1:
                writeLong(LABEL_NULL);
                return;
            case 2:
                writeLong(LABEL_BOOLEAN);
                writeLong(value.getBooleanValue() ? 1L : 0L);
                return;
            case 3:
                writeLong(LABEL_NUMBER);
                writeDouble((double) value.getIntegerValue());
                return;
            case 4: {
                double number = value.getDoubleValue();
                if (Double.isNaN(number)) {
                    writeLong(LABEL_NAN);
                    return;
                }
                writeLong(LABEL_NUMBER);
                // -0.0 and 0.0 are the same number.
                writeDouble(number == 0.0 ? 0.0 : number);
                return;
            }
            case 5: {
                m timestamp = value.getTimestampValue();
                writeLong(LABEL_TIMESTAMP);
                writeLong(timestamp.getSeconds());
                writeLong(timestamp.getNanos());
                return;
            }
            case 6:
                writeLabeledString(value.getStringValue());
                return;
            case 7:
                writeLong(LABEL_BLOB);
                writeEscaped(value.getBytesValue().toByteArray());
                return;
            case 8: {
                // projects/{p}/databases/{d}/documents/{path}: only the document path is encoded.
                Path2 path = Path2.parse(value.getReferenceValue());
                writeLong(LABEL_REFERENCE);
                for (int i = 5; i < path.segments.size(); i++) {
                    writeLong(LABEL_REFERENCE_SEGMENT);
                    writeEscaped(path.get(i).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            case 9: {
                LatLng3 point = value.getGeoPointValue();
                writeLong(LABEL_GEOPOINT);
                writeDouble(point.getLatitude());
                writeDouble(point.getLongitude());
                return;
            }
            case 10:
                writeLong(LABEL_ARRAY);
                writeArrayElements(value.getArrayValue());
                return;
            case 11:
                if (NameUtil.isMaxValue(value)) {
                    writeLong(Integer.MAX_VALUE);
                    return;
                }
                if (NameUtil.isVectorValue(value)) {
                    // A vector sorts by its length first, then by its elements.
                    ExpressionNode elements = value.getMapValue().getFieldsOrNull("value");
                    List items = elements == null ? java.util.Collections.EMPTY_LIST : elements.getArrayValue().getValuesList();
                    writeLong(LABEL_VECTOR);
                    writeLong(LABEL_NUMBER);
                    writeLong(items.size());
                    writeLabeledString("value");
                    writeLong(LABEL_ARRAY);
                    writeArrayElements(elements == null ? ArrayValueMessage.getDefaultInstance() : elements.getArrayValue());
                    return;
                }
                writeLong(LABEL_MAP);
                // Keys in sorted order, so equal maps encode alike whatever order they were built in.
                for (Map.Entry entry : (Iterable<Map.Entry>) new TreeMap(value.getMapValue().getFieldsMap()).entrySet()) {
                    writeLabeledString((String) entry.getKey());
                    writeValue((ExpressionNode) entry.getValue());
                }
                writeLong(NOT_TRUNCATED);
                return;
            default:
                Checks.fail("unknown index value type " + kind);
        }
    }

    private void writeArrayElements(ArrayValueMessage array) {
        for (ExpressionNode element : (List<ExpressionNode>) array.getValuesList()) {
            writeValue(element);
        }
        writeLong(NOT_TRUNCATED);
    }

    private void writeLabeledString(String text) {
        writeLong(LABEL_STRING);
        writeEscaped(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Doubles as their bits, made to sort as signed longs (negative values have all bits flipped). */
    private void writeDouble(double number) {
        long bits = Double.doubleToLongBits(number);
        bits ^= bits < 0 ? 0x7fffffffffffffffL : 0L;
        writeLong(bits);
    }

    /** Eight bytes, most significant first, with the sign bit flipped so they sort unsigned. */
    private void writeLong(long value) {
        long flipped = value ^ Long.MIN_VALUE;
        for (int shift = 56; shift >= 0; shift -= 8) {
            writeByte((int) (flipped >>> shift));
        }
    }

    /** 0x00 becomes 0x00 0xff and 0xff becomes 0xff 0x00; the end is 0x00 0x01. */
    private void writeEscaped(byte[] bytes) {
        for (byte b : bytes) {
            int unsigned = b & 0xff;
            if (unsigned == 0x00) {
                writeByte(0x00);
                writeByte(0xff);
            } else if (unsigned == 0xff) {
                writeByte(0xff);
                writeByte(0x00);
            } else {
                writeByte(unsigned);
            }
        }
        writeByte(0x00);
        writeByte(0x01);
    }

    private void writeByte(int b) {
        this.out.write(this.descending ? ~b & 0xff : b & 0xff);
    }
}
