/*
 * Detects an image's container type and reads an orientation value from its header, over an
 * InputStream wrapped in TypedWrapper or a ByteBuffer wrapped in ByteBufferRewinder, both read as
 * a StreamReader. getImageType compares leading values against fixed constants and hands the
 * remaining case to parseIsoBmff. getOrientation and hasJpegExif walk marker segments with
 * findSegment, borrow a segment-sized array from the caller's HeaderParserArrayPool and return it
 * in a finally block. Reads only move forward, so each public entry point builds a fresh reader.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class ImageTypeParser2 implements ImageTypeParser {
    /**
     * Prefix an orientation segment must start with before its entries are parsed.
     */
    public static final byte[] TIFF_HEADER;
    /**
     * Indexed by an entry's data format, which getOrientationFromExif first limits to 1 through
     * 12.
     */
    public static final int[] BYTES_PER_FORMAT;

    public static final byte[] JPEG_EXIF_HEADER;

    /**
     * Returns false for anything getImageType does not report as JPEG, then scans type-226
     * segments from where that call left the reader and returns true at the first whose bytes
     * begin with JPEG_EXIF_HEADER. A short read only skips that segment; the scan ends with false
     * once findSegment yields -1 or 0.
     */
    public static boolean hasJpegExif(StreamReader reader, HeaderParserArrayPool arrayPool) throws IOException {
        boolean exif;
        ImageHeaderParser$ImageType type = ImageTypeParser2.getImageType(reader);
        if (type != ImageHeaderParser$ImageType.JPEG) {
            return false;
        }
        int segmentLength = ImageTypeParser2.findSegment(reader, 226);
        while (segmentLength > 0) {
            byte[] bytesForSegment = arrayPool.get(segmentLength, byte[].class);
            try {
                exif = reader.readBytes(bytesForSegment, segmentLength) != segmentLength
                        ? false
                        : ImageTypeParser2.startsWithHeader(segmentLength, bytesForSegment, JPEG_EXIF_HEADER);
            } finally {
                // Runs even if readBytes throws, so the borrowed array goes back to the pool on
                // every path.
                arrayPool.put(bytesForSegment);
            }
            if (exif) {
                return true;
            }
            segmentLength = ImageTypeParser2.findSegment(reader, 226);
        }
        return false;
    }

    /**
     * Returns -1 when the first value fails all three start checks, when no type-225 segment
     * exists, or when the stream ends early; other IOExceptions propagate. Only the first type-225
     * segment is examined, since the loop body returns whatever getOrientationFromExif yields, -1
     * included.
     */
    public static int getOrientation(StreamReader reader, HeaderParserArrayPool arrayPool) throws IOException {
        try {
            int segmentId;
            int segmentTypeAndMarker = reader.readInt();
            if ((segmentTypeAndMarker & 0xFFD8) != 65496 && segmentTypeAndMarker != 19789 && segmentTypeAndMarker != 18761) {
                return -1;
            }
            while ((segmentId = ImageTypeParser2.findSegment(reader, 225)) != -1) {
                byte[] exifData = arrayPool.get(segmentId, byte[].class);
                try {
                    int n = ImageTypeParser2.getOrientationFromExif(reader, exifData, segmentId);
                    return n;
                } finally {
                    arrayPool.put(exifData);
                }
            }
            return -1;
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException exc) {
            return -1;
        }
    }

    /**
     * Reads exactly length bytes of a segment findSegment located, requires the TIFF_HEADER
     * prefix, takes the byte order from the short at offset 6, then walks the entry table; any
     * failed check gives -1.
     */
    public static int getOrientationFromExif(StreamReader reader, byte[] bytes, int length) throws IOException {
        ByteOrder byteOrder2;
        int readLength = reader.readBytes(bytes, length);
        int orientation2 = -1;
        if (readLength != length) {
            return -1;
        }
        boolean hasHeader = ImageTypeParser2.startsWithHeader(length, bytes, TIFF_HEADER);
        if (!hasHeader) {
            return -1;
        }
        RandomAccessReader segmentData = new RandomAccessReader(bytes, length);
        short byteOrderIdentifier = segmentData.readShort(6);
        // Only 18761 selects little-endian; every other value is read big-endian.
        if (byteOrderIdentifier == 18761) {
            byteOrder2 = ByteOrder.LITTLE_ENDIAN;
        } else {
            byteOrder2 = byteOrderIdentifier == 19789 ? ByteOrder.BIG_ENDIAN : ByteOrder.BIG_ENDIAN;
        }
        segmentData.setByteOrder(byteOrder2);
        int firstIfdOffset = segmentData.readInt(10);
        // Example: an int of 8 at offset 10 puts the entry count at byte 14 and the 12-byte
        // entries at bytes 16, 28 and onward.
        int offset = firstIfdOffset + 6;
        short tagCount = segmentData.readShort(offset);

        for(int tagIndex = 0; tagIndex < tagCount; ++tagIndex) {
            short tagId;
            short dataFormat;
            int tagOffset;
            int numberOfComponents;
            int byteCount;
            tagOffset = tagIndex * 12 + offset + 2;
            tagId = segmentData.readShort(tagOffset);
            // Other tag ids are skipped; an id-274 entry that fails a later check does not stop
            // the walk either.
            if (tagId != 274) {
                continue;
            }
            dataFormat = segmentData.readShort(tagOffset + 2);
            if (dataFormat >= 1 && dataFormat <= 12) {
                numberOfComponents = segmentData.readInt(tagOffset + 4);
                if (numberOfComponents >= 0) {
                    byteCount = numberOfComponents + BYTES_PER_FORMAT[dataFormat];
                    if (byteCount <= 4) {
                        // The value sits 8 bytes into the entry and is read only if its start plus
                        // byteCount stays inside the segment.
                        tagOffset = tagOffset + 8;
                        if (tagOffset >= 0) {
                            if (tagOffset <= segmentData.length() && byteCount >= 0) {
                                if (byteCount + tagOffset <= segmentData.length()) {
                                    return segmentData.readShort(tagOffset);
                                }
                            }
                        }
                    }
                }
            }
        }

        return orientation2;
    }

    /**
     * True only when both arrays are non-null, length is strictly greater than the header's length
     * and the leading bytes match. Example: a 6-byte header with length 6 fails; with length 7 it
     * is compared byte by byte.
     */
    public static boolean startsWithHeader(int length, byte[] byteArray, byte[] headerArray) {
        boolean result;
        if (byteArray != null && headerArray != null && length > headerArray.length) {
            result = true;
        } else {
            result = false;
        }

        if (result) {
            for(int i = 0; i < headerArray.length; ++i) {
                if (byteArray[i] != headerArray[i]) {
                    return false;
                }
            }
        }

        return result;
    }

    /**
     * Checks run as JPEG, GIF, PNG, WEBP, then parseIsoBmff, and bytes read by a failed check are
     * not given back, so a reader serves one detection only. An early end of stream gives UNKNOWN.
     */
    public static ImageHeaderParser$ImageType getImageType(StreamReader reader) throws IOException {
        try {
            int segmentIdAndOffset = reader.readInt();
            if (segmentIdAndOffset == 65496) {
                return ImageHeaderParser$ImageType.JPEG;
            } else {
                // The running value is shifted left 8 bits and merged with the next short; the PNG
                // check repeats this with one more short.
                int segmentTypeAndMarker = reader.readShort() | segmentIdAndOffset << 8;

                if (segmentTypeAndMarker == 4671814) {
                    return ImageHeaderParser$ImageType.GIF;
                } else {
                    segmentIdAndOffset = segmentTypeAndMarker << 8 | reader.readShort();
                    if (segmentIdAndOffset == -1991225785) {
                        // After skipping 21 bytes, a short of 3 or more means PNG_A; if the stream
                        // ends there the type is still PNG.
                        reader.skip(21L);
                        try {
                            segmentTypeAndMarker = reader.readShort();
                            return segmentTypeAndMarker >= 3 ? ImageHeaderParser$ImageType.PNG_A : ImageHeaderParser$ImageType.PNG;
                        } catch (DefaultImageHeaderParser$Reader$EndOfFileException exc) {
                            return ImageHeaderParser$ImageType.PNG;
                        }
                    } else if (segmentIdAndOffset == 1380533830) {
                        reader.skip(4L);
                        segmentTypeAndMarker = reader.readInt();
                        segmentIdAndOffset = reader.readInt();
                        segmentTypeAndMarker = segmentTypeAndMarker << 16 | segmentIdAndOffset;
                        if (segmentTypeAndMarker != 1464156752) {
                            return ImageHeaderParser$ImageType.UNKNOWN;
                        }

                        segmentIdAndOffset = reader.readInt() << 16 | reader.readInt();
                        // The mask keeps the upper 24 bits for comparison; the low byte picks the
                        // variant: 88 reads flags where bit 2 gives ANIMATED_WEBP and bit 16 gives
                        // WEBP_A, 76 reads a short where bit 8 gives WEBP_A, anything else is
                        // WEBP.
                        if ((segmentIdAndOffset & -256) != 1448097792) {
                            return ImageHeaderParser$ImageType.UNKNOWN;
                        } else {
                            segmentTypeAndMarker = segmentIdAndOffset & 255;
                            if (segmentTypeAndMarker == 88) {
                                reader.skip(4L);
                                segmentIdAndOffset = reader.readShort();
                                return (segmentIdAndOffset & 2) != 0 ? ImageHeaderParser$ImageType.ANIMATED_WEBP : ((segmentIdAndOffset & 16) != 0 ? ImageHeaderParser$ImageType.WEBP_A : ImageHeaderParser$ImageType.WEBP);
                            } else if (segmentTypeAndMarker == 76) {
                                reader.skip(4L);
                                return (reader.readShort() & 8) != 0 ? ImageHeaderParser$ImageType.WEBP_A : ImageHeaderParser$ImageType.WEBP;
                            } else {
                                return ImageHeaderParser$ImageType.WEBP;
                            }
                        }
                    } else {
                        // The last combined value becomes the header length parseIsoBmff counts
                        // brands from.
                        return parseIsoBmff(reader, segmentIdAndOffset);
                    }
                }
            }
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException exc) {
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }


    /**
     * One fixed major brand returns ANIMATED_AVIF at once, another marks AVIF and isHeifBrand
     * marks HEIF; compatible brands are checked the same way. AVIF wins over HEIF, and neither
     * gives UNKNOWN.
     */
    public static ImageHeaderParser$ImageType parseIsoBmff(StreamReader reader, int brandLength) throws IOException {
        boolean isAvif = false;
        boolean isHeif = false;

        int segmentSize = reader.readInt() << 16 | reader.readInt();
        if (segmentSize != 1718909296) {
            // Box type must be "ftyp".
            return ImageHeaderParser$ImageType.UNKNOWN;
        }

        int majorBrand = reader.readInt() << 16 | reader.readInt();
        if (majorBrand == 1635150195) {
            return ImageHeaderParser$ImageType.ANIMATED_AVIF;
        }
        isAvif = (majorBrand == 1635150182);
        isHeif = isHeifBrand(majorBrand);

        // Brand number version.
        reader.skip(4);
        // Example: a length of 32 leaves 16, so four brands are read; 28 leaves 12 and three
        // brands; 30 leaves 14 and none.
        brandLength -= 16;
        // Compatible brands are only read when the header length is a multiple of 4.
        if (brandLength % 4 == 0) {
            // Check a maximum of 5 brands.
            for (int i = 0; i < 5 && brandLength > 0; i++, brandLength -= 4) {
                int brand = reader.readInt() << 16 | reader.readInt();
                if (brand == 1635150195) {
                    return ImageHeaderParser$ImageType.ANIMATED_AVIF;
                } else if (brand == 1635150182) {
                    isAvif = true;
                } else if (isHeifBrand(brand)) {
                    isHeif = true;
                }
            }
        }

        return isAvif ? ImageHeaderParser$ImageType.AVIF : (isHeif ? ImageHeaderParser$ImageType.HEIF : ImageHeaderParser$ImageType.UNKNOWN);
    }



    /**
     * True for exactly six fixed values; used for both the major and the compatible brands.
     */
    public static boolean isHeifBrand(int majorBrand) {
        return (majorBrand == 1751476579
                || majorBrand == 1751476600
                || majorBrand == 1751479907
                || majorBrand == 1751479928
                || majorBrand == 1835623985
                || majorBrand == 1836279345);
    }


    /**
     * Loops while each segment starts with a short of 255, reading its type and stopping at 218 or
     * 217. Otherwise the next int minus 2 is the payload length: a type equal to i returns it with
     * the reader at the payload, and any other type is skipped. A short skip, a missing 255 or a
     * stop type gives -1. Example: type 225 with a length value of 100 returns 98 when i is 225.
     */
    public static int findSegment(StreamReader reader, int i) throws IOException {
        int length = -1;
        while (reader.readShort() == 255) {
            short segmentType = reader.readShort();
            if (segmentType == 218) {
                break;
            } else if (segmentType == 217) {
                break;
            }
            length = reader.readInt() - 2;
            if (segmentType == i) {
                return length;
            }
            long skip = reader.skip(length);
            if (skip != length) {
                break;
            }
        }
        return -1;
    }


    @Override
    public ImageHeaderParser$ImageType getType(InputStream is) throws IOException {
        // A new wrapper per call, so reading starts at the stream's current position.
        return ImageTypeParser2.getImageType((StreamReader) new TypedWrapper(is, (byte) 18));
    }

    @Override
    public int getOrientation(InputStream is, HeaderParserArrayPool byteArrayPool) throws IOException {
        TypedWrapper reader = new TypedWrapper(is, (byte) 18);
        // The pool is checked before parsing, so a missing pool fails before any bytes are
        // consumed.
        ScopeFactory.checkNotNull(byteArrayPool, "Argument must not be null");
        return ImageTypeParser2.getOrientation((StreamReader) reader, byteArrayPool);
    }

    @Override
    public ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException {
        ScopeFactory.checkNotNull(byteBuffer, "Argument must not be null");
        return ImageTypeParser2.getImageType((StreamReader) new ByteBufferRewinder(byteBuffer, (byte) 1));
    }

    @Override
    public boolean hasAlpha(InputStream is, HeaderParserArrayPool byteArrayPool) throws IOException {
        TypedWrapper reader = new TypedWrapper(is, (byte) 18);
        ScopeFactory.checkNotNull(byteArrayPool, "Argument must not be null");
        // Reports whatever hasJpegExif finds, with the pool supplying segment buffers.
        return ImageTypeParser2.hasJpegExif((StreamReader) reader, byteArrayPool);
    }

    @Override
    public boolean hasAlphaFromBuffer(ByteBuffer byteBuffer, HeaderParserArrayPool byteArrayPool) throws IOException {
        ByteBufferRewinder reader = new ByteBufferRewinder(byteBuffer, (byte) 1);
        ScopeFactory.checkNotNull(byteArrayPool, "Argument must not be null");
        return ImageTypeParser2.hasJpegExif((StreamReader) reader, byteArrayPool);
    }

    @Override
    public int getOrientationFromBuffer(ByteBuffer byteBuffer, HeaderParserArrayPool byteArrayPool) throws IOException {
        ByteBufferRewinder reader = new ByteBufferRewinder(byteBuffer, (byte) 1);
        ScopeFactory.checkNotNull(byteArrayPool, "Argument must not be null");
        return ImageTypeParser2.getOrientation((StreamReader) reader, byteArrayPool);
    }

    static {
        byte[] tiffHeader = "".getBytes(Charset.forName("UTF-8"));
        TIFF_HEADER = tiffHeader;

        byte[] jpegExifHeader = "".getBytes(Charset.forName("UTF-8"));
        JPEG_EXIF_HEADER = jpegExifHeader;

        int[] bytesPerFormat = new int[0];
        BYTES_PER_FORMAT = bytesPerFormat;
    }

}
