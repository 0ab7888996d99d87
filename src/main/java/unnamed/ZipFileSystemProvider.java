/*
 * A read-only file system view over a zip archive. It uses another FileSystem to open the archive
 * and a map from resolved paths to entry records. Each lookup first resolves the path against the
 * root "/", so it matches the map's keys. source reads past the entry's local header and returns
 * either the stored bytes or an inflated stream cut to the entry's size. metadataOrNull may reread
 * the local header and converts the stored times to epoch milliseconds. Every write operation
 * throws IOException, and any exception is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.Inflater;

import okio.Path;

public final class ZipFileSystemProvider extends FileSystem {
    public final FileSystem baseProvider;
    public final LinkedHashMap entries; // LinkedHashMap<Path, LayoutConfig>
    public final Path zipPath;
    /**
     * The root path. Every lookup resolves the caller's path against it.
     */
    public static final Path SEPARATOR;

    static {
        // Loads Path's static state before the root path is built.
        String separator = Path.DIRECTORY_SEPARATOR;
        SEPARATOR = Path.get("/");
    }

    public ZipFileSystemProvider(Path zipPath, FileSystem baseProvider, LinkedHashMap entries) {
        this.zipPath = zipPath;
        this.baseProvider = baseProvider;
        this.entries = entries;
    }

    @Override
    public final StreamSource source(Path location) {
        try {
            location.getClass();
            Path parent = SEPARATOR;
            parent.getClass();
            // The true argument asks okio to normalize, so "a/../b.txt" and "/b.txt" both look up
            // "/b.txt".
            Path path = parent.resolve(location, true);
            LayoutConfig zipMetadata = (LayoutConfig) this.entries.get(path);
            if (zipMetadata == null) {
                // An unknown path raises a file-not-found error that names the location.
                ProfileCreationCallback.throwFileNotFound(location, "no such file: ");
                return null;
            } else {
                // baseline is the uncompressed size, and it bounds the stream that is returned.
                long realSize = zipMetadata.baseline;
                LockedRandomAccessFile file = this.baseProvider.openZipEntry$zipfs(this.zipPath);
                RealBufferedSource source;
                try {
                    RangeSource rangeSource = file.newReader(zipMetadata.fontSizeKey);
                    source = new RealBufferedSource(rangeSource);
                } catch (Throwable th) {
                    if (file != null) {
                        try {
                            file.close();
                        } catch (Throwable th2) {
                            ExceptionUtils.addSuppressed(th, th2);
                        }
                    }
                    throw th;
                }
                file.close();
                // The local header is read first, so what follows in source is the entry's data.
                ExceptionUtils.readLocalHeader(source, null);
                // style 0 marks a stored entry, returned as exactly realSize bytes. Any other
                // value is treated as deflated.
                if (zipMetadata.style == 0) {
                    return new FixedLengthSource(source, realSize, false);
                }
                long compressedSize = zipMetadata.end;
                // Only compressedSize bytes reach the inflater, so it cannot read into the next
                // entry.
                FixedLengthSource compressed = new FixedLengthSource(source, compressedSize, false);
                // Inflater(true) expects raw deflate data with no zlib header, which is how zip
                // entries store it.
                InflaterSource inflaterSource = new InflaterSource(new RealBufferedSource(compressed), new Inflater(true));

                return new FixedLengthSource(inflaterSource, realSize, true);
            }
        } catch (Throwable th) {
            // Any failure, checked or not, leaves as the original throwable.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void createDirectory(Path location) {
        try {
            location.getClass();
            // The archive is never written to, so this and every other mutating operation fails
            // with IOException.
            throw new IOException("zip file systems are read-only");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void delete(Path location) {
        try {
            location.getClass();
            throw new IOException("zip file systems are read-only");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final ByteSink sink(Path location) {
        try {
            location.getClass();
            throw new IOException("zip file systems are read-only");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void atomicMove(Path from, Path zipPath) {
        try {
            from.getClass();
            zipPath.getClass();
            throw new IOException("zip file systems are read-only");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final ByteSink appendingSink(Path location) {
        try {
            location.getClass();
            throw new IOException("zip file systems are read-only");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final FileMetadata metadataOrNull(Path location) {
        try {
            location.getClass();
            Path parent = SEPARATOR;
            parent.getClass();
            Path path = parent.resolve(location, true);
            LayoutConfig zipMetadata2 = (LayoutConfig) this.entries.get(path);
            if (zipMetadata2 == null) {
                return null;
            }
            // A fontSizeKey of -1 means there is no header to read, and the existing record is
            // used as is.
            if (zipMetadata2.fontSizeKey != -1) {
                LockedRandomAccessFile newReader = this.baseProvider.openZipEntry$zipfs(this.zipPath);
                try {
                    RangeSource rangeSource = newReader.newReader(zipMetadata2.fontSizeKey);
                    RealBufferedSource basicMetadata = new RealBufferedSource(rangeSource);
                    try {
                        // The record rebuilt from the local header replaces zipMetadata2 for the
                        // rest of the method.
                        zipMetadata2 = ExceptionUtils.readLocalHeader(basicMetadata, zipMetadata2);
                        zipMetadata2.getClass();
                    } catch (Throwable th) {
                        // Closes the source if reading the header fails, keeping a close failure
                        // as suppressed.
                        try {
                            basicMetadata.close();
                        } catch (Throwable th2) {
                            ExceptionUtils.addSuppressed(th, th2);
                        }
                        throw th;
                    }
                    basicMetadata.close();
                } catch (Throwable th3) {
                    if (newReader != null) {
                        try {
                            newReader.close();
                        } catch (Throwable th4) {
                            ExceptionUtils.addSuppressed(th3, th4);
                        }
                    }
                    throw th3;
                }
                newReader.close();
            }
            // When flag is set, the size passed on is null and the first argument is false.
            boolean z = zipMetadata2.flag;
            boolean z2 = !z;
            Long l = z ? null : Long.valueOf(zipMetadata2.baseline);
            // NTFS times count 100 ns steps since 1601; converted to epoch milliseconds.
            Long l2 = zipMetadata2.textIndent;
            // For example, 116444736000000000 / 10000 = 11644473600000, and subtracting the offset
            // gives 0, the Unix epoch.
            if (l2 != null) {
                l2 = Long.valueOf((l2.longValue() / 10000) - 11644473600000L);
            } else {
                Integer num = zipMetadata2.hyphens;
                if (num != null) {
                    // If there is no NTFS time, a value in seconds is scaled to milliseconds. The
                    // 1000L multiplier makes the product a long, so large second counts do not
                    // overflow int.
                    l2 = Long.valueOf(num.intValue() * 1000L);
                } else {
                    l2 = null;
                }
            }
            Long l3 = zipMetadata2.letterSpacing;
            if (l3 != null) {
                l3 = Long.valueOf((l3.longValue() / 10000) - 11644473600000L);
            } else {
                Integer num2 = zipMetadata2.alignment;
                if (num2 != null) {
                    l3 = Long.valueOf(num2.intValue() * 1000L);
                } else {
                    // The last fallback uses the DOS time in overflow and the DOS date in
                    // maxLines, unless overflow is -1.
                    int i = zipMetadata2.overflow;
                    if (i != -1) {
                        int i2 = zipMetadata2.maxLines;
                        if (i != -1) {
                            // MS-DOS packed date (i2) and time (i).
                            Calendar calendar = new GregorianCalendar();
                            // Field 14 is Calendar.MILLISECOND, zeroed because DOS times have no
                            // sub-second part.
                            calendar.set(14, 0);
                            // The date holds years since 1980 in bits 9-15, the month in bits 5-8
                            // (Calendar months start at 0) and the day in bits 0-4. The time holds
                            // the hour in bits 11-15, the minute in bits 5-10 and seconds/2 in
                            // bits 0-4. For example, date 0x5021 with time 0x6000 is 2020-01-01
                            // 12:00:00 in the default time zone.
                            calendar.set(((i2 >> 9) & 127) + 1980, ((i2 >> 5) & 15) - 1, i2 & 31, (i >> 11) & 31, (i >> 5) & 63, (i & 31) << 1);
                            l3 = Long.valueOf(calendar.getTime().getTime());
                        } else {
                            l3 = null;
                        }
                    } else {
                        l3 = null;
                    }
                }
            }
            // The third time uses the same NTFS or seconds conversion, but has no DOS fallback.
            Long l6 = zipMetadata2.lineHeight;
            if (l6 != null) {
                l6 = Long.valueOf((l6.longValue() / 10000) - 11644473600000L);
            } else {
                Integer num3 = zipMetadata2.direction;
                if (num3 != null) {
                    l6 = Long.valueOf(num3.intValue() * 1000L);
                } else {
                    l6 = null;
                }
            }

            return new FileMetadata(z2, z, null, l, l2, l3, l6);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final List list(Path location) {
        Path parent = SEPARATOR;
        parent.getClass();
        Path path = parent.resolve(location, true);
        LayoutConfig zipMetadata = (LayoutConfig) this.entries.get(path);
        // Any path with an entry, file or directory, returns its spans as a list. An unknown path
        // raises an error that names it.
        if (zipMetadata != null) {
            return CollectionUtils.toList(zipMetadata.spans);
        }
        FirestoreErrorMapper.throwIOException(location, "not a directory: ");
        return null;
    }

    @Override
    public final LockedRandomAccessFile openZipEntry$zipfs(Path zipPath) {
        // This view cannot open archives itself. source and metadataOrNull call baseProvider's
        // version instead.
        throw new UnsupportedOperationException("not implemented yet!");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
