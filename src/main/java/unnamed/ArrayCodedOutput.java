/*
 * Writes protocol buffer wire-format data straight into a caller's byte array, from index 0 up to
 * a fixed limit, advancing position as each value lands. Varints, little-endian fixed ints,
 * length-prefixed strings, byte arrays and messages are built on writeUInt32NoTag,
 * writeUInt64NoTag and writeRawBytes. The field methods put a tag (field number shifted left by 3,
 * or-ed with the wire type) in front. Out-of-range stores surface as IndexOutOfBoundsException
 * from the array and are rethrown as zzacy.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacy;

import java.io.IOException;
import java.util.Locale;

public final class ArrayCodedOutput extends AbstractCodedOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayCodedOutput(byte[] buffer, int maxLength) {
        int bufferLen = buffer.length;
        // Or-ing the values gives a negative result when maxLength is negative or exceeds the
        // buffer length; for a buffer of 8 and maxLength 10, 8 - 10 = -2 makes the check fail.
        if ((0 | maxLength | (bufferLen - maxLength)) < 0) {
            Locale locale = Locale.US;
            ThrowHelper.throwIllegalArgument(TextConcat.concat("Array range is invalid. Buffer.length=", bufferLen, maxLength, ", offset=0, length="));
            // The branch cannot fall through: if the helper ever returned, throw null would still
            // end it with a NullPointerException.
            throw null;
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = maxLength;
    }

    public final int spaceLeft() {
        return this.limit - this.position;
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeRawByte(byte value) throws zzacy {
        int i = this.position;
        try {
            byte[] bArr = this.buffer;
            bArr[i] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new zzacy(i + 1, this.limit, 1, e);
        }
        // Position moves only after the store succeeds, so a failed write leaves it unchanged.
        this.position = i + 1;
    }

    public final void writeRawBytes(byte[] value, int offset, int length) throws zzacy {
        try {
            System.arraycopy(value, offset, this.buffer, this.position, length);
            // System.arraycopy checks the whole range before copying, so on failure nothing is
            // copied and position stays put.
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new zzacy(this.position, this.limit, length, e);
        }
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeUInt32NoTag(int value) throws zzacy {
        int pos = this.position;
        // Emits 7 bits per byte, lowest group first, with the high bit set on every byte but the
        // last; 300 becomes 0xAC then 0x02. The unsigned shift makes a negative int take five
        // bytes. The field is only updated on success, so a failure midway leaves position at the
        // start even though some bytes were stored.
        while (true) {
            int next = pos + 1;
            byte[] bArr = this.buffer;
            try {
                if ((value & -128) == 0) {
                    bArr[pos] = (byte) value;
                    this.position = next;
                    return;
                }
                bArr[pos] = (byte) (value | 128);
            } catch (IndexOutOfBoundsException e) {
                throw new zzacy(next, this.limit, 1, e);
            }
            value >>>= 7;
            pos = next;
        }
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeUInt64NoTag(long value) throws zzacy {
        int pos = this.position;
        byte[] bArr = this.buffer;
        int limit = this.limit;
        int next;
        // A 64-bit varint needs at most 10 bytes, so with 10 bytes left before limit the unchecked
        // UnsafeMemory writes stay inside it; otherwise the checked loop below runs.
        if (AbstractCodedOutput.unsafeAvailable && limit - pos >= 10) {
            while ((value & -128) != 0) {
                UnsafeMemory.putByte(bArr, pos, (byte) (((int) value) | 128));
                value >>>= 7;
                pos++;
            }
            next = pos + 1;
            UnsafeMemory.putByte(bArr, pos, (byte) value);
        } else {
            while (true) {
                next = pos + 1;
                try {
                    if ((value & -128) == 0) {
                        bArr[pos] = (byte) value;
                        break;
                    }
                    bArr[pos] = (byte) (((int) value) | 128);
                } catch (IndexOutOfBoundsException e) {
                    throw new zzacy(next, limit, 1, e);
                }
                value >>>= 7;
                pos = next;
            }
        }
        this.position = next;
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeFixed32NoTag(int value) throws zzacy {
        try {
            byte[] bArr = this.buffer;
            int i = this.position;
            // Little-endian: 0x01020304 is stored as 04 03 02 01, and position only advances after
            // all four stores.
            bArr[i] = (byte) (value & 255);
            bArr[i + 1] = (byte) ((value >> 8) & 255);
            bArr[i + 2] = (byte) ((value >> 16) & 255);
            bArr[i + 3] = (byte) ((value >> 24) & 255);
            this.position = i + 4;
        } catch (IndexOutOfBoundsException e) {
            throw new zzacy(this.position, this.limit, 4, e);
        }
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeFixed64NoTag(long value) throws zzacy {
        try {
            byte[] bArr = this.buffer;
            int i = this.position;
            bArr[i] = (byte) ((int) (value & 255));
            bArr[i + 1] = (byte) ((int) ((value >> 8) & 255));
            bArr[i + 2] = (byte) ((int) ((value >> 16) & 255));
            bArr[i + 3] = (byte) ((int) ((value >> 24) & 255));
            bArr[i + 4] = (byte) ((int) ((value >> 32) & 255));
            bArr[i + 5] = (byte) ((int) ((value >> 40) & 255));
            bArr[i + 6] = (byte) ((int) ((value >> 48) & 255));
            bArr[i + 7] = (byte) ((int) ((value >> 56) & 255));
            this.position = i + 8;
        } catch (IndexOutOfBoundsException e) {
            throw new zzacy(this.position, this.limit, 8, e);
        }
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeInt32NoTag(int value) throws zzacy {
        // Negative values are sign-extended to 64 bits and take the full 10 bytes; -1 becomes nine
        // 0xFF bytes followed by 0x01.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeStringNoTag(String value) throws zzacy {
        int oldPosition = this.position;
        try {
            // Each UTF-16 char needs at most 3 UTF-8 bytes and never fewer bytes than chars
            // overall, so the encoded length lies between length and length * 3.
            int computeUInt32Size = AbstractCodedOutput.computeUInt32Size(value.length() * 3);
            int computeUInt32SizeFromLength = AbstractCodedOutput.computeUInt32Size(value.length());
            byte[] bArr2 = this.buffer;

            if (computeUInt32Size == computeUInt32SizeFromLength) {
                // the length prefix has a known size, so encode the string first and write its length in front of it
                int start = oldPosition + computeUInt32SizeFromLength;
                // For 40 chars, both 40 and 120 need one prefix byte, so encoding starts at
                // oldPosition + 1; for 50 chars, 150 needs two bytes against one for 50, and the
                // path below runs instead.
                this.position = start;

                // encodeUtf8 returns the position just past the last encoded byte, which both
                // sizes the prefix and marks where writing resumes.
                int encodedPosition = Utf8Codec2.processor.encodeUtf8(value, bArr2, start, this.limit - start);
                // Rewinding to oldPosition makes writeUInt32NoTag fill the reserved slot, whose
                // size is right because both bounds gave the same count.
                this.position = oldPosition;

                int length = (encodedPosition - oldPosition) - computeUInt32SizeFromLength;

                writeUInt32NoTag(length);

                // go to end of string
                this.position = encodedPosition;
                return;
            }

            // Here the prefix size depends on the exact byte count, so the string is measured
            // before the prefix and bytes are written in order.
            int encodedLength = Utf8Codec2.encodedLength(value);
            writeUInt32NoTag(encodedLength);
            int current = this.position;
            this.position = Utf8Codec2.processor.encodeUtf8(value, bArr2, current, this.limit - current);
        } catch (IndexOutOfBoundsException e) {
            throw new zzacy(e);
        }
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeByteArray(byte[] value, int offset, int length) throws zzacy {
        writeRawBytes(value, offset, length);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeByteArrayNoTag(byte[] value, int length) throws zzacy {
        // Writes a varint length prefix, then the first length bytes of value starting at index 0.
        writeUInt32NoTag(length);
        writeRawBytes(value, 0, length);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeMessageNoTag(ByteString3 byteString) throws IOException {
        // The size goes first because the byte string then writes itself into this same output.
        writeUInt32NoTag(byteString.size());
        byteString.writeTo(this);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeTag(int fieldNumber, int wireType) throws zzacy {
        // Field 2 with wire type 2 gives tag 18, a single byte.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeFixed32Field(int fieldNumber, int value) throws zzacy {
        writeUInt32NoTag((fieldNumber << 3) | 5);
        writeFixed32NoTag(value);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeUInt32Field(int fieldNumber, int value) throws zzacy {
        // Wire type 0 (varint) leaves the low three bits of the tag clear.
        writeUInt32NoTag(fieldNumber << 3);
        writeUInt32NoTag(value);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeUInt64Field(int fieldNumber, long value) throws zzacy {
        writeUInt32NoTag(fieldNumber << 3);
        writeUInt64NoTag(value);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeFixed64Field(int fieldNumber, long value) throws zzacy {
        writeUInt32NoTag((fieldNumber << 3) | 1);
        writeFixed64NoTag(value);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeInt32Field(int fieldNumber, int value) throws zzacy {
        writeUInt32NoTag(fieldNumber << 3);
        writeInt32NoTag(value);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeBoolField(int fieldNumber, boolean value) throws zzacy {
        writeUInt32NoTag(fieldNumber << 3);
        // A bool is a one-byte varint, 0 or 1.
        writeRawByte(value ? (byte) 1 : (byte) 0);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeStringField(int fieldNumber, String value) throws zzacy {
        // Wire type 2 marks a length-delimited value; wire types 5 and 1 above mark 4-byte and
        // 8-byte fixed values.
        writeUInt32NoTag((fieldNumber << 3) | 2);
        writeStringNoTag(value);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeMessageField(int fieldNumber, ByteString3 byteString) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | 2);
        writeMessageNoTag(byteString);
    }

    @Override // unnamed.AbstractCodedOutput
    public final void writeGroupField(KeysetSerializable value) throws IOException {
        GeneratedMessage messageLite = (GeneratedMessage) value;
        // Writes the message's serialized size as a length prefix and then the message body; no
        // tag is written here.
        int size = messageLite.getSerializedSize();
        writeUInt32NoTag(size);
        messageLite.writeTo(this);
    }
}
