/*
 * Callback for each extra field of a zip entry header, given the field's id and data size, that
 * reads the field's bytes from the shared source. Id 1 fills in sizes and the offset from a zip64
 * field, id 10 hands an NTFS field's body to a nested field reader, and other ids read nothing.
 * Results go into mutable holders shared with the caller, and kind records that a zip64 field was
 * already seen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Zip64ExtraParser implements Function2 {
    /**
     * Starts false and becomes true on the first zip64 field, so a second one in the same header
     * is rejected.
     */
    public final BooleanHolder2 kind;
    /**
     * The fewest bytes a zip64 field must hold for this entry, as set by the caller.
     */
    public final long minLength;
    public final DebounceTimer compressedSize;
    public final RealBufferedSource source;
    public final DebounceTimer uncompressedSize;
    public final DebounceTimer localHeaderOffset;
    public final ValueHolder7 crcHandler;
    public final ValueHolder7 sizeHandler;
    public final ValueHolder7 offsetHandler;

    public Zip64ExtraParser(
            final BooleanHolder2 kind,
            final long minLength,
            final DebounceTimer compressedSize,
            final RealBufferedSource source,
            final DebounceTimer uncompressedSize,
            final DebounceTimer localHeaderOffset,
            final ValueHolder7 crcHandler,
            final ValueHolder7 sizeHandler,
            final ValueHolder7 offsetHandler) {

        this.kind = kind;
        this.minLength = minLength;
        this.compressedSize = compressedSize;
        this.source = source;
        this.uncompressedSize = uncompressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.crcHandler = crcHandler;
        this.sizeHandler = sizeHandler;
        this.offsetHandler = offsetHandler;
    }

    @Override
    public final Object invoke(final Object headerIdArg, final Object dataSizeArg) {
        int headerId = (Integer) headerIdArg;
        long dataSize = (Long) dataSizeArg;
        RealBufferedSource source = this.source;
        switch (headerId) {
            case 1:
                if (kind.value) {
                    DispatchHelper.throwIOExceptionUnchecked("bad zip: zip64 extra repeated");
                    return null;
                }
                kind.value = true;

                // The flag is set before the length check, so a short field still counts as seen.
                if (dataSize < minLength) {
                    DispatchHelper.throwIOExceptionUnchecked("bad zip: zip64 extra too short");
                    return null;
                }

                // 0xFFFFFFFF marks a field whose real value lives in the zip64 extra
                compressedSize.value = (compressedSize.value == 4294967295L ? source.readLongLe() : compressedSize.value);
                uncompressedSize.value = (uncompressedSize.value == 4294967295L ? source.readLongLe() : uncompressedSize.value);
                localHeaderOffset.value = (localHeaderOffset.value == 4294967295L ? source.readLongLe() : localHeaderOffset.value);
                break;

            case 10:
                if (dataSize < 4L) {
                    DispatchHelper.throwIOExceptionUnchecked("bad zip: NTFS extra too short");
                    return null;
                }

                // Skips the four bytes ahead of the nested fields, leaving dataSize - 4 bytes, so
                // a size of 36 gives 32 bytes of nested fields.
                source.skip(4L);
                // Nested fields go to ZipExtraFieldParser, which shares the source and the three
                // handlers.
                ExceptionUtils.readExtraFields(
                        source,
                        (int) (dataSize - 4L),
                        new ZipExtraFieldParser(crcHandler, source, sizeHandler, offsetHandler)
                );
        }
        return Unit.INSTANCE;
    }
}
