/*
 * Parses timestamps from one ZIP extra field per call, given its header id and data size, reading
 * from a shared buffered source and storing results in three value holders. Kind 0 handles the
 * extended timestamp field, kind 1 the attribute with tag 0x0001 inside an NTFS extra field; the
 * two constructors differ only in argument order and the kind they set. Other ids return without
 * reading any bytes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZipExtraFieldParser implements Function2 {
    public final byte kind;
    public final ValueHolder7 accessTime;
    public final ValueHolder7 createTime;
    public final RealBufferedSource reader;
    public final ValueHolder7 modifiedTime;

    public ZipExtraFieldParser(RealBufferedSource bufferedSource, ValueHolder7 modifiedAtValue, ValueHolder7 accessedAtValue, ValueHolder7 createdAtValue) {
        this.kind = (byte) 0;
        this.reader = bufferedSource;
        this.modifiedTime = modifiedAtValue;
        this.accessTime = accessedAtValue;
        this.createTime = createdAtValue;
    }

    public ZipExtraFieldParser(ValueHolder7 modifiedAtValue, RealBufferedSource bufferedSource, ValueHolder7 accessedAtValue, ValueHolder7 createdAtValue) {
        this.kind = (byte) 1;
        this.modifiedTime = modifiedAtValue;
        this.reader = bufferedSource;
        this.accessTime = accessedAtValue;
        this.createTime = createdAtValue;
    }

    @Override
    public final Object invoke(Object headerIdArg, Object dataSizeArg) {
        byte kind = this.kind;
        ValueHolder7 modified = this.modifiedTime;
        RealBufferedSource reader = this.reader;
        ValueHolder7 accessed = this.accessTime;
        ValueHolder7 created = this.createTime;
        switch (kind) {
            case 0: {
                int headerId = ((Number) headerIdArg).intValue();
                long dataSize = ((Number) dataSizeArg).longValue();
                if (headerId == 21589) {
                    boolean hasCreated = true;
                    // The first byte holds presence flags, so an empty field is rejected before
                    // anything is read.
                    if (dataSize < 1) {
                        DispatchHelper.throwIOExceptionUnchecked("bad zip: extended timestamp extra too short");
                        return null;
                    }
                    byte readByte = reader.readByte();
                    boolean hasModified = (readByte & 1) == 1;
                    boolean hasAccessed = (readByte & 2) == 2;
                    if ((readByte & 4) != 4) {
                        hasCreated = false;
                    }
                    // The size needed is one flag byte plus four per timestamp present: flags 0x07
                    // need 13 bytes and flags 0x03 need 9, so a 5-byte field with flags 0x03 is
                    // rejected before any timestamp is read.
                    long requiredSize = hasModified ? 5L : 1L;
                    if (hasAccessed) {
                        requiredSize += 4;
                    }
                    if (hasCreated) {
                        requiredSize += 4;
                    }
                    if (dataSize < requiredSize) {
                        DispatchHelper.throwIOExceptionUnchecked("bad zip: extended timestamp extra too short");
                        return null;
                    }
                    // Timestamps are read as little-endian ints in the fixed order modified,
                    // accessed, created, only for bits set; bytes past the required size stay
                    // unread.
                    if (hasModified) {
                        modified.value = reader.readIntLe();
                    }
                    if (hasAccessed) {
                        accessed.value = reader.readIntLe();
                    }
                    if (hasCreated) {
                        created.value = reader.readIntLe();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int headerId = ((Number) headerIdArg).intValue();
                long dataSize = ((Number) dataSizeArg).longValue();
                if (headerId == 1) {
                    // A modified value already set means this tag was seen before, so a second one
                    // is reported as repeated.
                    if (modified.value != null) {
                        DispatchHelper.throwIOExceptionUnchecked("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        return null;
                    }
                    if (dataSize != 24) {
                        DispatchHelper.throwIOExceptionUnchecked("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        return null;
                    }
                    // The 24 bytes are three little-endian longs, read in the order modified,
                    // accessed, created.
                    modified.value = reader.readLongLe();
                    accessed.value = reader.readLongLe();
                    created.value = reader.readLongLe();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
