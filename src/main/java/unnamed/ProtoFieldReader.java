/*
 * Reads protobuf-style fields from a ByteStreamReader. Depending on kind, it also serves as a
 * text-selection record, a pixel-range collector filled through a RecyclerView layout manager, or
 * an offset view into a Buffer2. In stream mode, readTag stores the current tag, and the list
 * readers accept both unpacked repeated fields (one tag per value) and packed ones (wire type 2
 * with a byte length). The unpacked loops read one tag ahead; a tag that belongs to another field
 * is parked in bufferPosition, and readTag consumes it before reading again. Nested messages and
 * groups go through readMessageField and readGroup, which push a limit or an end-group tag and
 * reject nesting once two depth counters sum to 100.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.firebase_auth_api.zzamd;
import com.google.android.gms.internal.firebase_auth_api.zzamg;

import java.io.IOException;
import java.util.Arrays;

public final class ProtoFieldReader {

    /**
     * Fixed per instance and decides what the other fields mean: 4 for stream parsing, 3 for a
     * text selection, 2 for Buffer2 offsets. The byte constructor can set any value, and toString
     * also handles 0.
     */
    public final byte kind;

    /**
     * In stream mode this is the last tag read: the field number shifted left by 3, with the wire
     * type in the low 3 bits. For kind 3 it is the selection start offset.
     */
    public int tag;
    /**
     * Tag that closes the group being read; it is 0 outside a group, which readTag already treats
     * as the end. For kind 3 it is the end offset, and for kind 2 the base index into intValues.
     */
    public int endGroupTag;

    /**
     * In stream mode this is a tag already read ahead but not yet returned by readTag, with 0
     * meaning none. addPixelRange uses it as its pair count, getObjectAt as its base index, and
     * kind 3 as the previous offset.
     */
    public int bufferPosition;
    /**
     * Holds a ByteStreamReader, TextLayoutResult, Buffer2 or int array, and each method casts it.
     * A method must only be called on an instance whose input has the type that method expects.
     */
    public Object input;

    /**
     * Stream-mode constructor. It rejects a null reader through Preconditions.throwNullArgument
     * and links the reader back to this instance via parseContext before any field is read.
     */
    public ProtoFieldReader(ByteStreamReader input) {
      this.kind = 4;
      this.bufferPosition = 0;
      byte[] sharedBytes = EmptyBytes2.EMPTY_BYTES;
      if (input == null) {
        Preconditions.throwNullArgument("input");
        throw null;
      }
      this.input = input;
      input.parseContext = this;
    }

    /**
     * Reads a repeated string field. Passing false makes readStringsInto read each element with
     * readStringRequireUtf8.
     */
    public void readString(RandomAccessList target) throws IOException {
        readStringsInto(target, false);
    }

    /**
     * Reads a repeated field of wire type 0 (one value per tag) or wire type 2 (a length-prefixed
     * packed block); any other wire type throws. Each element added is the result of
     * input.isAtEnd(). The same two paths recur in the other varint list readers.
     */
    public void readBoolList(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 0) {
            if (i != 2) {
                throw zzamd.invalidWireType();
            }
            int d = input.readSInt32();
            // End offset of the packed block: with 10 bytes read so far and a length of 6, values
            // are read until the total reaches 16.
            int limit = input.getTotalBytesRead() + d;
            do {
                ((ProtoList) target).add(input.isAtEnd());
            } while (input.getTotalBytesRead() < limit);
            // The last value must end exactly at the limit; any other total throws
            // truncatedMessage.
            checkLimit(limit);
            return;
        }
        do {
            ((ProtoList) target).add(input.isAtEnd());
            // Unpacked path: the loop stops when readBool() returns true. Otherwise the next tag
            // is read, and if it repeats this field's tag, the list continues.
            if (input.readBool()) return;
            int nextTag = input.readSFixed32();
            if (nextTag != tag) {
                // A different tag is parked here so that the next readTag returns it without
                // reading the stream again.
                bufferPosition = nextTag;
                return;
            }
        } while (true);
    }

    /**
     * Difference between bufferPosition and endGroupTag, whatever those fields hold for this
     * instance's kind.
     */
    public int remaining() {
        return bufferPosition - endGroupTag;
    }

    /**
     * Reads a repeated group field. Each element is a new schema message that readGroup fills,
     * which is then made immutable and added. prevTag keeps the start tag, because readGroup
     * leaves this.tag at the end-group tag.
     */
    public void readGroupList(RandomAccessList target, MessageSchema schema, Singleton globalSingleton) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int prevTag = tag;
        if ((tag & 7) != 3) {
            throw zzamd.invalidWireType();
        }
        do {
            GeneratedMessage2 element = schema.newUnknownFields();
            readGroup(element, schema, globalSingleton);
            schema.makeImmutable(element);
            ((ProtoList) target).add(element);
            if (input.readBool()) break;
            // If the nested read left a lookahead tag pending, the list ends here and readTag will
            // deliver that tag.
            if (bufferPosition == 0) {
                int nextTag = input.readSFixed32();
                if (nextTag != prevTag) {
                    bufferPosition = nextTag;
                    break;
                }
            } else {
                return;
            }
        } while (true);
    }

    /**
     * Reads a repeated length-delimited string field, one value per tag. With utf8Checked true
     * each value comes from readString, otherwise from readStringRequireUtf8. The wire check
     * inside the loop keeps passing, because only bufferPosition changes in the loop, not tag.
     */
    public void readStringsInto(RandomAccessList target, boolean utf8Checked) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        if ((tag & 7) != 2) {
            throw zzamd.invalidWireType();
        }
        do {
            String str;
            if (utf8Checked) {
                checkWireType(2);
                str = input.readString();
            } else {
                checkWireType(2);
                str = input.readStringRequireUtf8();
            }
            ((ProtoList) target).add(str);
            if (input.readBool()) return;
            int nextTag = input.readSFixed32();
            if (nextTag != tag) {
                bufferPosition = nextTag;
                return;
            }
        } while (true);
    }

    /**
     * Compares the low 3 bits of the current tag with the expected wire type. For example, tag 26
     * is field 3 with wire type 2, so checkWireType(2) passes.
     */
    public void checkWireType(int tag) throws zzamg {
        if ((this.tag & 7) != tag) {
            throw zzamd.invalidWireType();
        }
    }

    /**
     * Runs the same string loop with true, so each value is read through readString.
     */
    public void readBytes(RandomAccessList target) throws IOException {
        readStringsInto(target, true);
    }

    /**
     * Varint or packed list whose values come from readSInt64, boxed as Long.
     */
    public void readInt64List(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 0) {
            if (i != 2) {
                throw zzamd.invalidWireType();
            }
            int d = input.readSInt32();
            int limit = input.getTotalBytesRead() + d;
            do {
                Long value = input.readSInt64();
                ((ProtoList) target).add(value);
            } while (input.getTotalBytesRead() < limit);
            checkLimit(limit);
            return;
        }
        do {
            ((ProtoList) target).add(input.readSInt64());
            if (input.readBool()) return;
            int nextTag = input.readSFixed32();
            if (nextTag != tag) {
                bufferPosition = nextTag;
                return;
            }
        } while (true);
    }

    /**
     * Accepts wire type 5 as unpacked values, and wire type 2 as a packed block whose length must
     * be a multiple of 4. A 12-byte block yields three values; a length of 10 throws parseFailure.
     */
    public void readFixed32List(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 2) {
            if (i != 5) {
                throw zzamd.invalidWireType();
            }
            do {
                ((ProtoList) target).add(input.readFixed32());
                if (input.readBool()) return;
                int nextTag = input.readSFixed32();
                if (nextTag != tag) {
                    bufferPosition = nextTag;
                    return;
                }
            } while (true);
        }
        int d = input.readSInt32();
        if ((d & 3) != 0) throw zzamd.parseFailure();
        int limit = input.getTotalBytesRead() + d;
        do {
            ((ProtoList) target).add(input.readFixed32());
        } while (input.getTotalBytesRead() < limit);
    }

    /**
     * Kind 2 lookup with endGroupTag as the base index: with endGroupTag 3, getIntAt(1) returns
     * intValues[4].
     */
    public int getIntAt(int index) {
        int[] positions = ((Buffer2)this.input).intValues;
        return positions[endGroupTag + index];
    }

    /**
     * Each element must carry wire type 2 and is read by readByteString; the list uses the same
     * tag lookahead as the other readers.
     */
    public void readByteStringList(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        if ((this.tag & 7) != 2) {
            throw zzamd.invalidWireType();
        }
        do {
            ((ProtoList) target).add(readByteString());
            if (input.readBool()) return;
            int nextTag = input.readSFixed32();
            if (nextTag != tag) {
                bufferPosition = nextTag;
                return;
            }
        } while (true);
    }

    /**
     * Wire type 1 is read one value per tag. Wire type 2 needs a length that is a multiple of 8,
     * so a 16-byte block gives two values.
     */
    public void readFixed64List(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i == 1) {
            do {
                ((ProtoList) target).add(input.readFixed64());
                if (input.readBool()) return;
                int nextTag = input.readSFixed32();
                if (nextTag != tag) {
                    bufferPosition = nextTag;
                    return;
                }
            } while (true);
        }
        if (i != 2) {
            throw zzamd.invalidWireType();
        }
        int d = input.readSInt32();
        if ((d & 7) != 0) throw zzamd.parseFailure();
        int limit = input.getTotalBytesRead() + d;
        do {
            ((ProtoList) target).add(input.readFixed64());
        } while (input.getTotalBytesRead() < limit);
    }

    /**
     * Appends one (anchor, end) pair to the int array held in input, with bufferPosition counting
     * the pairs. A negative value goes to Preconditions.checkArgument and nothing is stored.
     */
    public void addPixelRange(int anchor, int end) {
        if (anchor < 0) {
            Preconditions.checkArgument("Layout positions must be non-negative");
            return;
        }
        if (end < 0) {
            Preconditions.checkArgument("Pixel distance must be non-negative");
            return;
        }
        int i = bufferPosition * 2;
        int[] buffer = (int[]) this.input;
        if (buffer == null) {
            // First use allocates room for two pairs and sets every slot to -1.
            buffer = new int[4];
            this.input = buffer;
            Arrays.fill(buffer, -1);
        } else if (i >= buffer.length) {
            // Doubles the used size. With 2 pairs stored, i is 4, which equals the length, so the
            // array grows to 8 ints.
            int[] newBuffer = new int[bufferPosition * 4];
            this.input = newBuffer;
            System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
        }
        int[] currentBuffer = (int[]) this.input;
        currentBuffer[i] = anchor;
        currentBuffer[i + 1] = end;
        bufferPosition++;
    }

    /**
     * Kind 2 lookup into objectValues with bufferPosition as the base index: with bufferPosition
     * 2, getObjectAt(0) reads element 2.
     */
    public Object getObjectAt(int index) {
        Object[] objects = ((Buffer2)this.input).objectValues;
        return objects[bufferPosition + index];
    }

    /**
     * Doubles arrive either as wire type 1, one per tag, or packed under wire type 2 with a length
     * divisible by 8.
     */
    public void readDoubleList(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i == 1) {
            do {
                ((ProtoList) target).add(input.readDouble());
                if (input.readBool()) return;
                int nextTag = input.readSFixed32();
                if (nextTag != tag) {
                    bufferPosition = nextTag;
                    return;
                }
            } while (true);
        }
        if (i != 2) {
            throw zzamd.invalidWireType();
        }
        int d = input.readSInt32();
        if ((d & 7) != 0) throw zzamd.parseFailure();
        int limit = input.getTotalBytesRead() + d;
        do {
            ((ProtoList) target).add(input.readDouble());
        } while (input.getTotalBytesRead() < limit);
    }

    /**
     * Varint or packed list read through readRawVarint64.
     */
    public void readSInt64List(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 0) {
            if (i != 2) {
                throw zzamd.invalidWireType();
            }
            int d = input.readSInt32();
            int limit = input.getTotalBytesRead() + d;
            do {
                ((ProtoList) target).add(input.readRawVarint64());
            } while (input.getTotalBytesRead() < limit);
            checkLimit(limit);
            return;
        }
        do {
            ((ProtoList) target).add(input.readRawVarint64());
            if (input.readBool()) return;
            int nextTag = input.readSFixed32();
            if (nextTag != tag) {
                bufferPosition = nextTag;
                return;
            }
        } while (true);
    }

    /**
     * Reads one length-delimited message into message. The length becomes a temporary read limit
     * and the schema merges fields through this reader. Afterwards the depth counter and the limit
     * are restored in reverse order.
     */
    public void readMessageField(Object message, MessageSchema schema, Singleton globalSingleton) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int d = input.readSInt32();
        // Depth guard: on the stream, bufferPosition counts nested messages and bufferLimit counts
        // nested groups. Once their sum reaches 100, this throws.
        if (input.bufferPosition + input.bufferLimit >= 100) {
            throw new zzamd("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        // parsePartial narrows reading to the next d bytes and returns the previous limit, which
        // popLimit restores at the end.
        int previousLimit = input.parsePartial(d);
        input.bufferPosition++;
        schema.mergeFromStream(message, this, globalSingleton);
        // The nested parse must have stopped at tag 0, the end of the limited bytes, and not at an
        // end-group tag.
        input.checkLastTagWas(0);
        input.bufferPosition--;
        input.popLimit(previousLimit);
    }

    /**
     * Kind 3: pairs an anchor offset with the text direction at that offset in the layout. The 1L
     * passed to AnchorInfo is fixed.
     */
    public AnchorInfo createStream(int anchor) {
        TextLayoutResult layout = (TextLayoutResult) this.input;
        TextDirection direction = BoundsSupplier.getDirectionAt(layout, anchor);
        return new AnchorInfo(direction, anchor, 1L);
    }

    /**
     * Varint or packed list read through readUInt32.
     */
    public void readUInt32List(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 0) {
            if (i != 2) {
                throw zzamd.invalidWireType();
            }
            int d = input.readSInt32();
            int limit = input.getTotalBytesRead() + d;
            do {
                ((ProtoList) target).add(input.readUInt32());
            } while (input.getTotalBytesRead() < limit);
            checkLimit(limit);
            return;
        }
        do {
            ((ProtoList) target).add(input.readUInt32());
            if (input.readBool()) return;
            int nextTag = input.readSFixed32();
            if (nextTag != tag) {
                bufferPosition = nextTag;
                return;
            }
        } while (true);
    }

    /**
     * Varint or packed list read through readUInt64.
     */
    public void readUInt64List(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 0) {
            if (i != 2) {
                throw zzamd.invalidWireType();
            }
            int d = input.readSInt32();
            int limit = input.getTotalBytesRead() + d;
            do {
                ((ProtoList) target).add(input.readUInt64());
            } while (input.getTotalBytesRead() < limit);
            checkLimit(limit);
            return;
        }
        do {
            ((ProtoList) target).add(input.readUInt64());
            if (input.readBool()) return;
            int nextTag = input.readSFixed32();
            if (nextTag != tag) {
                bufferPosition = nextTag;
                return;
            }
        } while (true);
    }

    /**
     * Varint or packed enum list; each value is read with input.readTag().
     */
    public void readEnumList(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 0) {
            if (i != 2) {
                throw zzamd.invalidWireType();
            }
            int d = input.readSInt32();
            int limit = input.getTotalBytesRead() + d;
            do {
                ((ProtoList) target).add(input.readTag());
            } while (input.getTotalBytesRead() < limit);
            checkLimit(limit);
            return;
        }
        do {
            ((ProtoList) target).add(input.readTag());
            if (input.readBool()) return;
            int nextTag = input.readSFixed32();
            if (nextTag != tag) {
                bufferPosition = nextTag;
                return;
            }
        } while (true);
    }

    /**
     * Wire type 5 is read one value per tag; wire type 2 is packed with a length that is a
     * multiple of 4. Values come from readSignedFixed32.
     */
    public void readSFixed32List(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 2) {
            if (i != 5) {
                throw zzamd.invalidWireType();
            }
            do {
                ((ProtoList) target).add(input.readSignedFixed32());
                if (input.readBool()) return;
                int nextTag = input.readSFixed32();
                if (nextTag != tag) {
                    bufferPosition = nextTag;
                    return;
                }
            } while (true);
        }
        int d = input.readSInt32();
        if ((d & 3) != 0) throw zzamd.parseFailure();
        int limit = input.getTotalBytesRead() + d;
        do {
            ((ProtoList) target).add(input.readSignedFixed32());
        } while (input.getTotalBytesRead() < limit);
    }

    /**
     * Wire type 1 is read one value per tag; wire type 2 is packed with a length that is a
     * multiple of 8. Values come from readSFixed64.
     */
    public void readSFixed64List(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i == 1) {
            do {
                ((ProtoList) target).add(input.readSFixed64());
                if (input.readBool()) return;
                int nextTag = input.readSFixed32();
                if (nextTag != tag) {
                    bufferPosition = nextTag;
                    return;
                }
            } while (true);
        }
        if (i != 2) {
            throw zzamd.invalidWireType();
        }
        int d = input.readSInt32();
        if ((d & 7) != 0) throw zzamd.parseFailure();
        int limit = input.getTotalBytesRead() + d;
        do {
            ((ProtoList) target).add(input.readSFixed64());
        } while (input.getTotalBytesRead() < limit);
    }

    /**
     * Checks for wire type 2, then reads the value as a ByteString through input.readGroup().
     */
    public ByteString readByteString() throws IOException {
        checkWireType(2);
        return ((ByteStreamReader) this.input).readGroup();
    }

    /**
     * Repeated message field: each element is a new schema message filled by readMessageField.
     * prevTag is kept because the nested parse overwrites this.tag with its own tags.
     */
    public void readMessageList(RandomAccessList target, MessageSchema schema, Singleton globalSingleton) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int prevTag = tag;
        if ((tag & 7) != 2) {
            throw zzamd.invalidWireType();
        }
        do {
            GeneratedMessage2 element = schema.newUnknownFields();
            readMessageField(element, schema, globalSingleton);
            schema.makeImmutable(element);
            ((ProtoList) target).add(element);
            if (input.readBool()) break;
            if (bufferPosition == 0) {
                int nextTag = input.readSFixed32();
                if (nextTag != prevTag) {
                    bufferPosition = nextTag;
                    break;
                }
            } else {
                return;
            }
        } while (true);
    }

    /**
     * Floats arrive either as wire type 5, one per tag, or packed under wire type 2 with a length
     * divisible by 4.
     */
    public void readFloatList(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 2) {
            if (i != 5) {
                throw zzamd.invalidWireType();
            }
            do {
                ((ProtoList) target).add(input.readFloat());
                if (input.readBool()) return;
                int nextTag = input.readSFixed32();
                if (nextTag != tag) {
                    bufferPosition = nextTag;
                    return;
                }
            } while (true);
        }
        int d = input.readSInt32();
        if ((d & 3) != 0) throw zzamd.parseFailure();
        int limit = input.getTotalBytesRead() + d;
        do {
            ((ProtoList) target).add(input.readFloat());
        } while (input.getTotalBytesRead() < limit);
    }

    /**
     * Throws truncatedMessage unless the stream's total bytes read equals target exactly.
     */
    public void checkLimit(int target) throws zzamd {
        if (((ByteStreamReader) input).getTotalBytesRead() != target) {
            throw zzamd.truncatedMessage();
        }
    }

    // Returns the field number of the next tag, or Integer.MAX_VALUE at the end of input or group.
    public int readTag() throws IOException {
        int nextTag;
        // A tag parked by a list reader is consumed first and then cleared, so it is returned only
        // once.
        if (bufferPosition != 0) {
            int tempTag = bufferPosition;
            tag = tempTag;
            bufferPosition = 0;
            nextTag = tag;
        } else {
            nextTag = ((ByteStreamReader) input).readSFixed32();
            tag = nextTag;
        }
        if (nextTag == 0) {
            return Integer.MAX_VALUE;
        }
        // Matching the end-group tag ends the group's field loop without reading anything further.
        if (nextTag == endGroupTag) {
            return Integer.MAX_VALUE;
        }
        // Returns the field number only; for example, tag 26 gives 3.
        return nextTag >>> 3;
    }

    /**
     * Varint or packed list read through readSignedInt32.
     */
    public void readSInt32List(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 0) {
            if (i != 2) {
                throw zzamd.invalidWireType();
            }
            int d = input.readSInt32();
            int limit = input.getTotalBytesRead() + d;
            do {
                ((ProtoList) target).add(input.readSignedInt32());
            } while (input.getTotalBytesRead() < limit);
            checkLimit(limit);
            return;
        }
        do {
            ((ProtoList) target).add(input.readSignedInt32());
            if (input.readBool()) return;
            int nextTag = input.readSFixed32();
            if (nextTag != tag) {
                bufferPosition = nextTag;
                return;
            }
        } while (true);
    }

    /**
     * Bare constructor: input stays null and the int fields stay 0. addPixelRange allocates its
     * array on first use.
     */
    public ProtoFieldReader(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 3 selection: tag and endGroupTag hold the start and end offsets, and bufferPosition
     * holds the previous offset.
     */
    public ProtoFieldReader(int tag, int endGroupTag, int bufferPos, TextLayoutResult layout) {
        this.kind = 3;
        this.tag = tag;
        this.endGroupTag = endGroupTag;
        this.bufferPosition = bufferPos;
        this.input = layout;
    }

    /**
     * Kind 2: both base indexes stay 0 until the fields are set.
     */
    public ProtoFieldReader(Buffer2 buffers) {
        this.kind = 2;
        this.input = buffers;
    }

    /**
     * Kind 0 returns an empty string. Kind 3 prints the start and end offsets, each followed by
     * its text direction, then prevOffset from bufferPosition. Other kinds fall back to the
     * superclass.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "";
            case 3: {
                int start = this.tag;
                TextLayoutResult layout = (TextLayoutResult) this.input;
                TextDirection startDirection = BoundsSupplier.getDirectionAt(layout, start);
                int end = this.endGroupTag;
                TextDirection endDirection = BoundsSupplier.getDirectionAt(layout, end);
                return Strings.appendIntAndString(this.bufferPosition, ")",
                        new StringBuilder("SelectionInfo(id=1, range=(").append(start).append("-").append(startDirection)
                        .append(",").append(end).append("-").append(endDirection).append("), prevOffset="));
            }
            default:
                return super.toString();
        }
    }

    /**
     * Refills the pair buffer from the RecyclerView's prefetching layout manager, passing this
     * instance to it. The count and all slots are reset first, so no pairs from an earlier call
     * remain.
     */
    public void applySelection(RecyclerView callback, boolean positionFound) {
        this.bufferPosition = 0;
        int[] iArr = (int[]) this.input;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        LayoutManager layout = callback.mPrefetchingLayout;
        // Nothing is collected without mAdapter and an active layout manager. In that case the
        // buffer stays cleared.
        if (callback.mAdapter == null || layout == null || !layout.active) {
            return;
        }
        // When positionFound is true, selectAll receives the adapter's item count, but only if no
        // adapter updates are pending. Otherwise, unless callback.c() is true, selectRange
        // receives tag, endGroupTag and callback.N.
        if (positionFound) {
            if (!callback.mAdapterHelper.hasPendingUpdates()) {
                layout.selectAll(callback.mAdapter.getItemCount(), this);
            }
        } else if (!callback.c()) {
            layout.selectRange(tag, endGroupTag, callback.N, this);
        }
        int i = this.bufferPosition;
        // Only a pair count above any seen before updates maxPosition and selected and triggers
        // mRecycler.updateViewCacheSize().
        if (i > layout.maxPosition) {
            layout.maxPosition = i;
            layout.selected = positionFound;
            callback.mRecycler.updateViewCacheSize();
        }
    }

    /**
     * Varint or packed list read through readSInt32.
     */
    public void readInt32List(RandomAccessList target) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        int i = tag & 7;
        if (i != 0) {
            if (i != 2) {
                throw zzamd.invalidWireType();
            }
            int d = input.readSInt32();
            int limit = input.getTotalBytesRead() + d;
            do {
                ((ProtoList) target).add(input.readSInt32());
            } while (input.getTotalBytesRead() < limit);
            checkLimit(limit);
            return;
        }
        do {
            ((ProtoList) target).add(input.readSInt32());
            if (input.readBool()) return;
            int nextTag = input.readSFixed32();
            if (nextTag != tag) {
                bufferPosition = nextTag;
                return;
            }
        } while (true);
    }

    /**
     * Reads a group's fields into group until its end-group tag, using the same nesting check as
     * readMessageField.
     */
    public void readGroup(Object group, MessageSchema schema, Singleton globalSingleton) throws IOException {
        ByteStreamReader input = (ByteStreamReader) this.input;
        if (input.bufferPosition + input.bufferLimit >= 100) {
            throw new zzamd("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int previousBoundary = endGroupTag;
        // the group ends at the matching end-group tag of the same field
        endGroupTag = (tag >>> 3 << 3) | 4;
        // Example: start tag 27 (field 3, wire type 3) sets endGroupTag to 28. bufferLimit counts
        // open groups for the depth check.
        input.bufferLimit++;
        try {
            schema.mergeFromStream(group, this, globalSingleton);
            // Parsing can also stop on tag 0 at the end of input; only the exact end-group tag is
            // accepted.
            if (tag != endGroupTag) {
                throw zzamd.parseFailure();
            }
        } finally {
            input.bufferLimit--;
            endGroupTag = previousBoundary;
        }
    }
}
