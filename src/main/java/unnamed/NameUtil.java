package unnamed;

import com.google.firebase.Timestamp;
import com.google.protobuf.m;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Helpers over ExpressionNode values (Firestore's Values): the shared constants, type order,
 * comparison, equality, canonical strings and the building of values from plain objects.
 */
public final class NameUtil {
    public static final NameUtil INSTANCE = new NameUtil();

    public static final int TYPE_ORDER_NULL = 0;
    public static final int TYPE_ORDER_BOOLEAN = 2;
    public static final int TYPE_ORDER_NUMBER = 3;
    public static final int TYPE_ORDER_TIMESTAMP = 5;
    public static final int TYPE_ORDER_SERVER_TIMESTAMP = 6;
    public static final int TYPE_ORDER_STRING = 7;
    public static final int TYPE_ORDER_BLOB = 8;
    public static final int TYPE_ORDER_REFERENCE = 10;
    public static final int TYPE_ORDER_GEOPOINT = 13;
    public static final int TYPE_ORDER_ARRAY = 15;
    public static final int TYPE_ORDER_VECTOR = 16;
    public static final int TYPE_ORDER_MAP = 17;
    public static final int TYPE_ORDER_MAX_VALUE = Integer.MAX_VALUE;

    private static final String TYPE_KEY = "__type__";
    private static final String VECTOR_VALUE_KEY = "value";
    private static final String LOCAL_WRITE_TIME_KEY = "__local_write_time__";
    private static final String PREVIOUS_VALUE_KEY = "__previous_value__";

    public static final ExpressionNode NULL_VALUE;
    /** The null value, as the any-match of not-in. */
    public static final ExpressionNode ANY;
    /** The null value, as the default constant. */
    public static final ExpressionNode DEFAULT;
    /** Boolean true. */
    public static final ExpressionNode PUBLIC;
    /** Boolean false. */
    public static final ExpressionNode RETURN;
    /** The null value. */
    public static final ExpressionNode TRY;

    static {
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.copyOnWrite();
        ((ExpressionNode) builder.instance).freeze();
        NULL_VALUE = (ExpressionNode) builder.build();
        ANY = NULL_VALUE;
        DEFAULT = NULL_VALUE;
        TRY = NULL_VALUE;
        PUBLIC = fromBoolean(true);
        RETURN = fromBoolean(false);
    }

    private NameUtil() {
    }

    private static ExpressionNode fromBoolean(boolean value) {
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.copyOnWrite();
        ((ExpressionNode) builder.instance).setBooleanValue(value);
        return (ExpressionNode) builder.build();
    }

    private static String typeName(ExpressionNode value) {
        if (!value.isMapValue()) {
            return null;
        }
        ExpressionNode type = (ExpressionNode) value.getMapValue().getFieldsMap().get(TYPE_KEY);
        return type == null ? null : type.getStringValue();
    }

    public static boolean isServerTimestamp(ExpressionNode value) {
        return "server_timestamp".equals(typeName(value));
    }

    public static boolean isVectorValue(ExpressionNode value) {
        return "__vector__".equals(typeName(value));
    }

    public static boolean isMaxValue(ExpressionNode value) {
        return "__max__".equals(typeName(value));
    }

    /** Whether the map stands for a typed value (server timestamp, vector, max value) rather than plain fields. */
    public static boolean isQualified(ExpressionNode value) {
        return typeName(value) != null;
    }

    public static int typeOrder(ExpressionNode value) {
        switch (value.getKindCase()) {
            case 1:
                return TYPE_ORDER_NULL;
            case 2:
                return TYPE_ORDER_BOOLEAN;
            case 3:
            case 4:
                return TYPE_ORDER_NUMBER;
            case 5:
                return TYPE_ORDER_TIMESTAMP;
            case 6:
                return TYPE_ORDER_STRING;
            case 7:
                return TYPE_ORDER_BLOB;
            case 8:
                return TYPE_ORDER_REFERENCE;
            case 9:
                return TYPE_ORDER_GEOPOINT;
            case 10:
                return TYPE_ORDER_ARRAY;
            case 11:
                if (isServerTimestamp(value)) {
                    return TYPE_ORDER_SERVER_TIMESTAMP;
                }
                if (isMaxValue(value)) {
                    return TYPE_ORDER_MAX_VALUE;
                }
                if (isVectorValue(value)) {
                    return TYPE_ORDER_VECTOR;
                }
                return TYPE_ORDER_MAP;
            default:
                throw new IllegalArgumentException("Invalid value type: " + value.getKindCase());
        }
    }

    public static boolean isInteger(ExpressionNode value) {
        return value != null && value.isIntegerValue();
    }

    public static boolean isLong(ExpressionNode value) {
        return isInteger(value);
    }

    public static boolean isDouble(ExpressionNode value) {
        return value != null && value.isDouble();
    }

    public static boolean isNumber(ExpressionNode value) {
        return isInteger(value) || isDouble(value);
    }

    public static boolean isNumeric(ExpressionNode value) {
        return isNumber(value);
    }

    public static boolean isNumberValue(ExpressionNode value) {
        return isNumber(value);
    }

    /** Whether value is a number (the base an increment may keep). */
    public static boolean isNull(ExpressionNode value) {
        return isNumber(value);
    }

    public static boolean isArrayNode(ExpressionNode value) {
        return value != null && value.getKindCase() == 10;
    }

    // Equality

    public static boolean valuesEqual(ExpressionNode left, ExpressionNode right) {
        if (left == right) {
            return true;
        }
        if (left == null || right == null) {
            return false;
        }
        int order = typeOrder(left);
        if (order != typeOrder(right)) {
            return false;
        }
        switch (order) {
            case TYPE_ORDER_NUMBER:
                if (left.isIntegerValue() && right.isIntegerValue()) {
                    return left.getIntegerValue() == right.getIntegerValue();
                }
                if (left.isDouble() && right.isDouble()) {
                    return Double.doubleToLongBits(left.getDoubleValue()) == Double.doubleToLongBits(right.getDoubleValue());
                }
                return false;
            case TYPE_ORDER_ARRAY: {
                List leftValues = left.getArrayValue().getValuesList();
                List rightValues = right.getArrayValue().getValuesList();
                if (leftValues.size() != rightValues.size()) {
                    return false;
                }
                for (int i = 0; i < leftValues.size(); i++) {
                    if (!valuesEqual((ExpressionNode) leftValues.get(i), (ExpressionNode) rightValues.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            case TYPE_ORDER_MAP: {
                Map leftFields = left.getMapValue().getFieldsMap();
                Map rightFields = right.getMapValue().getFieldsMap();
                if (leftFields.size() != rightFields.size()) {
                    return false;
                }
                for (Object o : leftFields.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    if (!valuesEqual((ExpressionNode) entry.getValue(), (ExpressionNode) rightFields.get(entry.getKey()))) {
                        return false;
                    }
                }
                return true;
            }
            case TYPE_ORDER_SERVER_TIMESTAMP:
                return compareTimestamps(localWriteTime(left), localWriteTime(right)) == 0;
            case TYPE_ORDER_MAX_VALUE:
                return true;
            default:
                return compareSameType(order, left, right) == 0;
        }
    }

    public static boolean namesEqual(ExpressionNode left, ExpressionNode right) {
        return valuesEqual(left, right);
    }

    public static boolean namesMatch(ExpressionNode left, ExpressionNode right) {
        return valuesEqual(left, right);
    }

    /** Whether the array holds an element equal to value. */
    public static boolean contains(ArrayValueMessage array, ExpressionNode value) {
        for (Object element : array.getValuesList()) {
            if (valuesEqual((ExpressionNode) element, value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsNode(ArrayValueMessage array, ExpressionNode value) {
        return contains(array, value);
    }

    // Ordering

    public static int compareExpressions(ExpressionNode left, ExpressionNode right) {
        int leftOrder = typeOrder(left);
        int rightOrder = typeOrder(right);
        if (leftOrder != rightOrder) {
            return Integer.compare(leftOrder, rightOrder);
        }
        return compareSameType(leftOrder, left, right);
    }

    public static int compareValues(ExpressionNode left, ExpressionNode right) {
        return compareExpressions(left, right);
    }

    /** Compares two values of the same type order. */
    public static int compareSameType(int order, ExpressionNode left, ExpressionNode right) {
        switch (order) {
            case TYPE_ORDER_NULL:
            case TYPE_ORDER_MAX_VALUE:
                return 0;
            case TYPE_ORDER_BOOLEAN:
                return Boolean.compare(left.getBooleanValue(), right.getBooleanValue());
            case TYPE_ORDER_NUMBER:
                return compareNumbers(left, right);
            case TYPE_ORDER_TIMESTAMP:
                return compareTimestamps(left.getTimestampValue(), right.getTimestampValue());
            case TYPE_ORDER_SERVER_TIMESTAMP:
                return compareTimestamps(localWriteTime(left), localWriteTime(right));
            case TYPE_ORDER_STRING:
                return compareUtf8(left.getStringValue(), right.getStringValue());
            case TYPE_ORDER_BLOB:
                return compareBytes(left.getBytesValue().toByteArray(), right.getBytesValue().toByteArray());
            case TYPE_ORDER_REFERENCE:
                return compareReferences(left.getReferenceValue(), right.getReferenceValue());
            case TYPE_ORDER_GEOPOINT: {
                int result = compareDoubles(left.getGeoPointValue().getLatitude(), right.getGeoPointValue().getLatitude());
                if (result != 0) {
                    return result;
                }
                return compareDoubles(left.getGeoPointValue().getLongitude(), right.getGeoPointValue().getLongitude());
            }
            case TYPE_ORDER_ARRAY:
                return compareArrays(left.getArrayValue().getValuesList(), right.getArrayValue().getValuesList());
            case TYPE_ORDER_VECTOR: {
                List leftValues = vectorValues(left);
                List rightValues = vectorValues(right);
                // Shorter vectors sort first; equal lengths compare element by element.
                int result = Integer.compare(leftValues.size(), rightValues.size());
                if (result != 0) {
                    return result;
                }
                return compareArrays(leftValues, rightValues);
            }
            case TYPE_ORDER_MAP:
                return compareMaps(left.getMapValue().getFieldsMap(), right.getMapValue().getFieldsMap());
            default:
                throw new IllegalArgumentException("Invalid value type: " + order);
        }
    }

    private static List vectorValues(ExpressionNode value) {
        ExpressionNode values = (ExpressionNode) value.getMapValue().getFieldsMap().get(VECTOR_VALUE_KEY);
        return values == null ? ArrayValueMessage.getDefaultInstance().getValuesList() : values.getArrayValue().getValuesList();
    }

    private static m localWriteTime(ExpressionNode value) {
        ExpressionNode time = (ExpressionNode) value.getMapValue().getFieldsMap().get(LOCAL_WRITE_TIME_KEY);
        return time == null ? m.getDefaultInstance() : time.getTimestampValue();
    }

    /** The local write time of a pending server timestamp. */
    public static m getLocalWriteTime(ExpressionNode serverTimestamp) {
        return localWriteTime(serverTimestamp);
    }

    /** The value a pending server timestamp replaced (itself unwrapped when it was one too), or null. */
    public static ExpressionNode getPreviousValue(ExpressionNode serverTimestamp) {
        ExpressionNode previous = (ExpressionNode) serverTimestamp.getMapValue().getFieldsMap().get(PREVIOUS_VALUE_KEY);
        if (previous != null && isServerTimestamp(previous)) {
            return getPreviousValue(previous);
        }
        return previous;
    }

    private static int compareNumbers(ExpressionNode left, ExpressionNode right) {
        if (left.isDouble()) {
            double leftDouble = left.getDoubleValue();
            if (right.isDouble()) {
                return compareDoubles(leftDouble, right.getDoubleValue());
            }
            return compareMixed(leftDouble, right.getIntegerValue());
        }
        long leftLong = left.getIntegerValue();
        if (right.isIntegerValue()) {
            return Long.compare(leftLong, right.getIntegerValue());
        }
        return -compareMixed(right.getDoubleValue(), leftLong);
    }

    /** Orders NaN before every other number and equal to itself. */
    private static int compareDoubles(double left, double right) {
        if (left < right) {
            return -1;
        }
        if (left > right) {
            return 1;
        }
        if (left == right) {
            return 0;
        }
        if (Double.isNaN(left)) {
            return Double.isNaN(right) ? 0 : -1;
        }
        return 1;
    }

    /** Compares a double with a long without losing the precision of either. */
    private static int compareMixed(double doubleValue, long longValue) {
        if (Double.isNaN(doubleValue) || doubleValue < -9.223372036854776E18d) {
            return -1;
        }
        if (doubleValue >= 9.223372036854776E18d) {
            return 1;
        }
        int result = Long.compare((long) doubleValue, longValue);
        if (result != 0) {
            return result;
        }
        return compareDoubles(doubleValue, (double) longValue);
    }

    private static int compareTimestamps(m left, m right) {
        int result = Long.compare(left.getSeconds(), right.getSeconds());
        if (result != 0) {
            return result;
        }
        return Integer.compare(left.getNanos(), right.getNanos());
    }

    /** Compares by code point, which is the order of the UTF-8 encodings. */
    private static int compareUtf8(String left, String right) {
        int i = 0;
        int j = 0;
        while (i < left.length() && j < right.length()) {
            int leftCodePoint = left.codePointAt(i);
            int rightCodePoint = right.codePointAt(j);
            if (leftCodePoint != rightCodePoint) {
                return Integer.compare(leftCodePoint, rightCodePoint);
            }
            i += Character.charCount(leftCodePoint);
            j += Character.charCount(rightCodePoint);
        }
        return Integer.compare(left.length() - i, right.length() - j);
    }

    private static int compareBytes(byte[] left, byte[] right) {
        int size = Math.min(left.length, right.length);
        for (int i = 0; i < size; i++) {
            int result = Integer.compare(left[i] & 0xff, right[i] & 0xff);
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(left.length, right.length);
    }

    private static int compareReferences(String left, String right) {
        String[] leftSegments = left.split("/", -1);
        String[] rightSegments = right.split("/", -1);
        int size = Math.min(leftSegments.length, rightSegments.length);
        for (int i = 0; i < size; i++) {
            int result = leftSegments[i].compareTo(rightSegments[i]);
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(leftSegments.length, rightSegments.length);
    }

    private static int compareArrays(List left, List right) {
        int size = Math.min(left.size(), right.size());
        for (int i = 0; i < size; i++) {
            int result = compareExpressions((ExpressionNode) left.get(i), (ExpressionNode) right.get(i));
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(left.size(), right.size());
    }

    private static int compareMaps(Map left, Map right) {
        Iterator leftEntries = new TreeMap(left).entrySet().iterator();
        Iterator rightEntries = new TreeMap(right).entrySet().iterator();
        while (leftEntries.hasNext() && rightEntries.hasNext()) {
            Map.Entry leftEntry = (Map.Entry) leftEntries.next();
            Map.Entry rightEntry = (Map.Entry) rightEntries.next();
            int result = compareUtf8((String) leftEntry.getKey(), (String) rightEntry.getKey());
            if (result != 0) {
                return result;
            }
            result = compareExpressions((ExpressionNode) leftEntry.getValue(), (ExpressionNode) rightEntry.getValue());
            if (result != 0) {
                return result;
            }
        }
        return Boolean.compare(leftEntries.hasNext(), rightEntries.hasNext());
    }

    // Canonical strings

    public static String toCanonicalString(ExpressionNode value) {
        StringBuilder builder = new StringBuilder();
        canonify(builder, value);
        return builder.toString();
    }

    public static String format(ExpressionNode value) {
        return toCanonicalString(value);
    }

    public static String formatNode(ExpressionNode value) {
        return toCanonicalString(value);
    }

    private static void canonify(StringBuilder builder, ExpressionNode value) {
        switch (value.getKindCase()) {
            case 1:
                builder.append("null");
                return;
            case 2:
                builder.append(value.getBooleanValue());
                return;
            case 3:
                builder.append(value.getIntegerValue());
                return;
            case 4:
                builder.append(value.getDoubleValue());
                return;
            case 5: {
                m timestamp = value.getTimestampValue();
                builder.append("time(").append(timestamp.getSeconds()).append(",").append(timestamp.getNanos()).append(")");
                return;
            }
            case 6:
                builder.append(value.getStringValue());
                return;
            case 7:
                for (byte b : value.getBytesValue().toByteArray()) {
                    builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
                }
                return;
            case 8: {
                // A resource name canonifies to its document path.
                String reference = value.getReferenceValue();
                int documents = reference.indexOf("/documents/");
                builder.append(documents >= 0 ? reference.substring(documents + "/documents/".length()) : reference);
                return;
            }
            case 9:
                builder.append("geo(").append(value.getGeoPointValue().getLatitude()).append(",")
                        .append(value.getGeoPointValue().getLongitude()).append(")");
                return;
            case 10: {
                builder.append("[");
                boolean first = true;
                for (Object element : value.getArrayValue().getValuesList()) {
                    if (!first) {
                        builder.append(",");
                    }
                    first = false;
                    canonify(builder, (ExpressionNode) element);
                }
                builder.append("]");
                return;
            }
            case 11: {
                // Keys in sorted order, so equal maps canonify alike.
                builder.append("{");
                boolean first = true;
                for (Object o : new TreeMap(value.getMapValue().getFieldsMap()).entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    if (!first) {
                        builder.append(",");
                    }
                    first = false;
                    builder.append((String) entry.getKey()).append(":");
                    canonify(builder, (ExpressionNode) entry.getValue());
                }
                builder.append("}");
                return;
            }
            case 12:
                builder.append(value.getFieldReferenceValue());
                return;
            default:
                throw new IllegalArgumentException("Invalid value type: " + value.getKindCase());
        }
    }

    // Building values

    public static ExpressionNode fromString(String value) {
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.copyOnWrite();
        ((ExpressionNode) builder.instance).setStringValue(value);
        return (ExpressionNode) builder.build();
    }

    /** A reference value: the resource name of the document in the database of its Firestore. */
    public static ExpressionNode fromReference(ListenerState reference) {
        DatabaseId databaseId = reference.firestore.databaseId;
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.setName(String.format("projects/%s/databases/%s/documents/%s", databaseId.projectId, databaseId.databaseName, reference.key.toString()));
        return (ExpressionNode) builder.build();
    }

    public static ExpressionNode nameOf(String value) {
        return fromString(value);
    }

    public static ExpressionNode normalizeName(String value) {
        return fromString(value);
    }

    /** encodeValue(String): a string value, as a collection group id is sent. */
    public static ExpressionNode encodeName(String value) {
        return fromString(value);
    }

    public static ExpressionNode intNode(long value) {
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.setIntegerValue(value);
        return (ExpressionNode) builder.build();
    }

    public static ExpressionNode fromBytes(byte[] bytes) {
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.copyOnWrite();
        ((ExpressionNode) builder.instance).setBytesValue(ByteString4.copyFrom(bytes, 0, bytes.length));
        return (ExpressionNode) builder.build();
    }

    public static ExpressionNode listValueOf(List values) {
        ArrayValueBuilder arrayBuilder = ArrayValueMessage.newBuilder();
        arrayBuilder.addAllValues(values);
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.setArray(arrayBuilder);
        return (ExpressionNode) builder.build();
    }

    public static ExpressionNode fromList(List values) {
        return listValueOf(values);
    }

    /** A map value of the given fields (String keys to ExpressionNode values). */
    public static ExpressionNode ofMap(Map fields) {
        ObjectDataBuilder mapBuilder = ProtoStruct.newBuilder();
        for (Object o : fields.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            mapBuilder.putField((String) entry.getKey(), (ExpressionNode) entry.getValue());
        }
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.setStruct(mapBuilder);
        return (ExpressionNode) builder.build();
    }

    /** A reference value naming the document path, from the root ("/a/b"). */
    public static ExpressionNode encodeValue(Path2 path) {
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.setName("/".concat(path.join()));
        return (ExpressionNode) builder.build();
    }

    /**
     * Whether seconds and nanos make a valid timestamp: nanos within 0..999,999,999 and the time
     * within 0001-01-01T00:00:00Z..9999-12-31T23:59:59.999999999Z.
     */
    public static boolean isValidTimestamp(int nanos, long seconds) {
        return nanos >= 0 && nanos < 1000000000 && seconds >= -62135596800L && seconds < 253402300800L;
    }

    /**
     * A timestamp message of seconds since the epoch and nanos; an invalid one (see
     * isValidTimestamp) throws IllegalArgumentException.
     */
    public static m messageOf(int nanos, long seconds) {
        if (!isValidTimestamp(nanos, seconds)) {
            throw new IllegalArgumentException("Timestamp out of range: " + seconds + "s " + nanos + "ns");
        }
        ProtoTypeFactory builder = (ProtoTypeFactory) m.getDefaultInstance().createBuilder();
        builder.copyOnWrite();
        ((m) builder.instance).setSeconds(seconds);
        ((m) builder.instance).setNanos(nanos);
        return (m) builder.build();
    }

    /** Encodes a plain value (number, boolean, string, date, timestamp, geo point); other types throw IllegalArgumentException. */
    public static ExpressionNode fromObject(Object obj) {
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.copyOnWrite();
        ExpressionNode value = (ExpressionNode) builder.instance;
        if (obj == null) {
            return NULL_VALUE;
        } else if (obj instanceof Integer || obj instanceof Long || obj instanceof Short || obj instanceof Byte) {
            value.setIntegerValue(((Number) obj).longValue());
        } else if (obj instanceof Float || obj instanceof Double) {
            value.setDoubleValue(((Number) obj).doubleValue());
        } else if (obj instanceof Boolean) {
            value.setBooleanValue(((Boolean) obj).booleanValue());
        } else if (obj instanceof String) {
            value.setStringValue((String) obj);
        } else if (obj instanceof Date) {
            value.setMessageValue(timestampOf(new Timestamp((Date) obj)));
        } else if (obj instanceof Timestamp) {
            value.setMessageValue(timestampOf((Timestamp) obj));
        } else if (obj instanceof GeoLocation) {
            GeoLocation location = (GeoLocation) obj;
            LatLngBuilder latLng = LatLng3.newBuilder();
            latLng.copyOnWrite();
            ((LatLng3) latLng.instance).setLatitude(location.latitude);
            ((LatLng3) latLng.instance).setLongitude(location.longitude);
            value.setGeoPointValue((LatLng3) latLng.build());
        } else {
            throw new IllegalArgumentException("Unsupported type: ".concat(obj.getClass().getName()));
        }
        return (ExpressionNode) builder.build();
    }

    /** The backend keeps microseconds, so the nanos are truncated to whole microseconds. */
    private static m timestampOf(Timestamp timestamp) {
        return messageOf((timestamp.nanoseconds / 1000) * 1000, timestamp.seconds);
    }
}
