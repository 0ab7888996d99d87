/*
 * Encodes and sizes a two-field protobuf entry: field 1 carries the first value and field 2 the
 * second, each using a field type held in the KmlExporter wrapper. writeFields emits both fields
 * through FieldSet.writeField. computeSize predicts a byte count by adding, for each field, its
 * tag size and a value size chosen from the field type's ordinal.
 */
package unnamed;

import java.io.IOException;

public final class ProtoFieldCodec
{
    public final KmlExporter wrapper;

    public ProtoFieldCodec(FieldType parameterType, FieldType returnType, Object proxy) {
        this.wrapper = new KmlExporter(parameterType, returnType, proxy, (byte)29);
    }

    public static void writeFields(AbstractCodedOutput codedOutput, KmlExporter wrapper, Object firstObject, Object secondObject) throws IOException {
        // Field 1 is written before field 2, matching the field numbers computeSize assumes for
        // its tags.
        FieldSet.writeField(codedOutput, (FieldType)wrapper.first, 1, firstObject);
        FieldSet.writeField(codedOutput, (FieldType)wrapper.second, 2, secondObject);
    }

    public static int computeSize(KmlExporter wrapper, Object firstObject, Object secondObject) {
        final FieldType first = (FieldType)wrapper.first;
        final FieldType second = (FieldType)wrapper.second;
        final int defaultTag = FieldSet.ZERO;
        // Tag for field 1: under protobuf's rule that a tag is the field number shifted left by 3
        // with the wire type in the low bits, 1 << 3 = 8, which fits in a one-byte varint. A group
        // counts its tag twice, once for the start marker and once for the end marker.
        int computeTagSize = AbstractCodedOutput.varint32Size(8);
        final FieldType group = FieldType.GROUP;
        if (first == group) {
            computeTagSize += computeTagSize;
        }
        int firstSize;
        int serializedSize;
        // The case index is the ordinal of the first field type, so that enum's declaration order
        // fixes which size rule applies.
        switch (first.ordinal()) {
            // The fixed-width cases (0, 1, 5, 6, 7, 14, 15) contribute a constant 8, 4 or 1 bytes.
            // The cast still throws ClassCastException on a wrongly typed value, and getClass()
            // throws NullPointerException on null.
            case 0: {
                ((Double)firstObject).getClass();
                firstSize = 8;
                break;
            }
            case 1: {
                ((Float)firstObject).getClass();
                firstSize = 4;
                break;
            }
            // Cases 2 and 3 size the long as a varint; case 12 does the same for an int.
            case 2: {
                firstSize = AbstractCodedOutput.varint64Size((Long)firstObject);
                break;
            }
            case 3: {
                firstSize = AbstractCodedOutput.varint64Size((Long)firstObject);
                break;
            }
            case 4: {
                // int32Size is used instead of the plain varint size, so negative values are sized
                // by that method's own rule.
                firstSize = AbstractCodedOutput.int32Size(((Integer)firstObject).intValue());
                break;
            }
            case 5: {
                ((Long)firstObject).getClass();
                firstSize = 8;
                break;
            }
            case 6: {
                ((Integer)firstObject).getClass();
                firstSize = 4;
                break;
            }
            case 7: {
                ((Boolean)firstObject).getClass();
                firstSize = 1;
                break;
            }
            // For text, a ByteString3 counts its own size and anything else is taken as a String
            // measured in UTF-8, then the length prefix is added. Example: "abc" is 3 bytes plus a
            // 1-byte prefix, 4 in all.
            case 8: {
                if (firstObject instanceof ByteString3) {
                    serializedSize = ((ByteString3)firstObject).size();
                } else {
                    serializedSize = Utf8Codec2.encodedLength((String)firstObject);
                }
                firstSize = serializedSize + AbstractCodedOutput.varint32Size(serializedSize);
                break;
            }
            // Case 9 adds no length prefix, while case 10 adds one in front of the serialized
            // bytes.
            case 9: {
                firstSize = ((KeysetSerializable)firstObject).getSerializedSize();
                break;
            }
            case 10: {
                serializedSize = ((KeysetSerializable)firstObject).getSerializedSize();
                firstSize = serializedSize + AbstractCodedOutput.varint32Size(serializedSize);
                break;
            }
            // Raw bytes come as a ByteString3 or a byte[] array and are sized like text, with a
            // length prefix.
            case 11: {
                if (firstObject instanceof ByteString3) {
                    serializedSize = ((ByteString3)firstObject).size();
                } else {
                    serializedSize = ((byte[])firstObject).length;
                }
                firstSize = serializedSize + AbstractCodedOutput.varint32Size(serializedSize);
                break;
            }
            case 12: {
                firstSize = AbstractCodedOutput.varint32Size((Integer)firstObject);
                break;
            }
            case 13: {
                // A Sized value contributes the int32 size of its size(); anything else must be an
                // Integer.
                firstSize = firstObject instanceof Sized ? AbstractCodedOutput.int32Size(((Sized)firstObject).size()) : AbstractCodedOutput.int32Size(((Integer)firstObject).intValue());
                break;
            }
            case 14: {
                ((Integer)firstObject).getClass();
                firstSize = 4;
                break;
            }
            case 15: {
                ((Long)firstObject).getClass();
                firstSize = 8;
                break;
            }
            case 16: {
                // zigzag encoding
                final int intValue = (Integer)firstObject;
                // intValue + intValue is a left shift by one, and >> 31 spreads the sign bit, so
                // -1 maps to 1 and 1 maps to 2, each a one-byte varint.
                firstSize = AbstractCodedOutput.varint32Size(intValue >> 31 ^ intValue + intValue);
                break;
            }
            case 17: {
                // zigzag encoding
                final long longValue = (Long)firstObject;
                // Same mapping in 64 bits, using >> 63.
                firstSize = AbstractCodedOutput.varint64Size(longValue >> 63 ^ longValue + longValue);
                break;
            }
            default: {
                // Any ordinal outside 0 to 17 lands here, and the method returns 0 if the call
                // returns.
                Checks.unreachable("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
            }
        }
        final int firstTotal = firstSize + computeTagSize;
        // Field 2 tag: 2 << 3 = 16, again a one-byte varint, doubled for a group.
        int computeTagSize2 = AbstractCodedOutput.varint32Size(16);
        if (second == group) {
            computeTagSize2 += computeTagSize2;
        }
        int secondSize;
        int serializedSize2;
        // This switch repeats the first one case by case, applied to the second value.
        switch (second.ordinal()) {
            case 0: {
                ((Double)secondObject).getClass();
                secondSize = 8;
                break;
            }
            case 1: {
                ((Float)secondObject).getClass();
                secondSize = 4;
                break;
            }
            case 2: {
                secondSize = AbstractCodedOutput.varint64Size((Long)secondObject);
                break;
            }
            case 3: {
                secondSize = AbstractCodedOutput.varint64Size((Long)secondObject);
                break;
            }
            case 4: {
                secondSize = AbstractCodedOutput.int32Size(((Integer)secondObject).intValue());
                break;
            }
            case 5: {
                ((Long)secondObject).getClass();
                secondSize = 8;
                break;
            }
            case 6: {
                ((Integer)secondObject).getClass();
                secondSize = 4;
                break;
            }
            case 7: {
                ((Boolean)secondObject).getClass();
                secondSize = 1;
                break;
            }
            case 8: {
                if (secondObject instanceof ByteString3) {
                    serializedSize2 = ((ByteString3)secondObject).size();
                } else {
                    serializedSize2 = Utf8Codec2.encodedLength((String)secondObject);
                }
                secondSize = AbstractCodedOutput.varint32Size(serializedSize2) + serializedSize2;
                break;
            }
            case 9: {
                secondSize = ((KeysetSerializable)secondObject).getSerializedSize();
                break;
            }
            case 10: {
                serializedSize2 = ((KeysetSerializable)secondObject).getSerializedSize();
                secondSize = AbstractCodedOutput.varint32Size(serializedSize2) + serializedSize2;
                break;
            }
            case 11: {
                if (secondObject instanceof ByteString3) {
                    serializedSize2 = ((ByteString3)secondObject).size();
                } else {
                    serializedSize2 = ((byte[])secondObject).length;
                }
                secondSize = AbstractCodedOutput.varint32Size(serializedSize2) + serializedSize2;
                break;
            }
            case 12: {
                secondSize = AbstractCodedOutput.varint32Size((Integer)secondObject);
                break;
            }
            case 13: {
                secondSize = secondObject instanceof Sized ? AbstractCodedOutput.int32Size(((Sized)secondObject).size()) : AbstractCodedOutput.int32Size(((Integer)secondObject).intValue());
                break;
            }
            case 14: {
                ((Integer)secondObject).getClass();
                secondSize = 4;
                break;
            }
            case 15: {
                ((Long)secondObject).getClass();
                secondSize = 8;
                break;
            }
            case 16: {
                // zigzag encoding
                final int intValue = (Integer)secondObject;
                secondSize = AbstractCodedOutput.varint32Size(intValue >> 31 ^ intValue + intValue);
                break;
            }
            case 17: {
                // zigzag encoding
                final long longValue = (Long)secondObject;
                secondSize = AbstractCodedOutput.varint64Size(longValue >> 63 ^ longValue + longValue);
                break;
            }
            default: {
                Checks.unreachable("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
            }
        }
        // Example: a first value of "abc" as text gives 1 + 4 = 5 bytes, and a second Integer 300
        // sized as in case 12 takes a 2-byte varint plus a 1-byte tag, so the result is 8.
        return secondSize + computeTagSize2 + firstTotal;
    }
}
