/*
 * Static helpers for text files: writing a string to a stream in a given charset, reading or
 * writing a whole file's text, taking what follows the last dot of a file name, and deleting a
 * directory tree bottom-up. writeText opens a stream and hands it to writeString. readText and
 * writeText close their stream on both the success and failure paths, and rethrow any failure
 * unchecked through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.Iterator;

public abstract class FileTextUtils extends Descriptors {
    public static void writeString(
        final FileOutputStream self,
        final String string,
        final Charset charset
    ) throws IOException {
        // Strings under 16384 chars are encoded in one call; longer ones go through one reusable
        // encoder in 8192-char chunks, so no full-size byte array is built.
        if(string.length() < 0x4000) {
            final var bytes = string.getBytes(charset);
            self.write(bytes);
        }else{
            // Encode string chunk-by-chunk to avoid allocating a (potentially very) large
            // byte array.

            final var chunkSize = 8192;
            final var encoder =
                    charset.newEncoder()
                            .onMalformedInput(CodingErrorAction.REPLACE)
                            .onUnmappableCharacter(CodingErrorAction.REPLACE);
            final var input = CharBuffer.allocate(chunkSize);
            // Capacity is the chunk size times the encoder's worst-case bytes per char, rounded
            // up, so a full chunk's worst-case output fits.
            final var output = ByteBuffer.allocate(
                            chunkSize * ((int) (float) Math.ceil(encoder.maxBytesPerChar())));

            int startIndex = 0;
            // number of chars carried over from the previous chunk
            int leftover = 0;

            for (int inputSize = 0; startIndex < string.length(); startIndex += inputSize) {
                // Each pass fills in after any carried-over char. For example, 20000 chars with
                // nothing carried go as 8192, 8192 and 3616; if one char is carried, the next pass
                // takes only 8191 new chars.
                inputSize = Math.min(chunkSize - leftover, string.length() - startIndex);
                final var endIndex = startIndex + inputSize;

                {
                    final var array = input.array();

                    string.getChars(startIndex, endIndex, array, leftover);
                }

                // Prepare input buffer for read
                ((Buffer) input).limit(inputSize + leftover);
                // Assumes one char may carry over; it is reset to 0 below when the encoder
                // consumed the whole input.
                leftover = 1;

                // The end-of-input flag is set only on the pass holding the string's last char.
                // Any result but underflow logs a warning and ends the loop, so the remaining text
                // is not written.
                final var result = encoder.encode(input, output, endIndex == string.length());
                {
                    if (!result.isUnderflow()) {
                        Logger2.warn("Check failed.");
                        break;
                    }
                }

                // Write bytes out to stream
                {
                    self.write(output.array(), 0, output.position());
                }

                // An unconsumed char, such as a high surrogate waiting for its pair, is moved to
                // index 0 so it leads the next chunk.
                if (input.position() != input.limit()) {
                    input.put(0, input.get());
                } else {
                    leftover = 0;
                }

                ((Buffer) input).clear();
                ((Buffer) output).clear();
            }
        }
    }
    public static String getFileNameNoDots(final File self) {
        String name = self.getName();
        return StringUtils.substringAfterLast('.', name, "");
    }
    
    public static String readText(final File self, final Charset charset) {
        try {
            final InputStreamReader reader = new InputStreamReader(new FileInputStream(self), charset);
            final String content;
            try {
                content = kotlin.io.TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                CloseUtils.closeFinally(reader, e);
                throw e;
            }
            reader.close();
            return content;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public static void writeText(final File self, final String text, final Charset charset) {
        try {
            final FileOutputStream stream = new FileOutputStream(self);
            try {
                writeString(stream, text, charset);
            } catch (Throwable e) {
                CloseUtils.closeFinally(stream, e);
                throw e;
            }
            stream.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public static boolean deleteRecursively(final File self) {
        boolean allDeleted = true;
        final Iterator<File> iterator = new SequenceWrapper(self, WalkOrder.BOTTOM_UP, (byte) 2).iterator();
        while(iterator.hasNext()) {
            final File file = iterator.next();
            final boolean deleted = file.delete();
            // A file counts as removed if delete succeeded or it no longer exists. One failure
            // makes the result false, but the walk keeps deleting the rest, children before their
            // directories.
            final boolean stillAllDeleted = (deleted || !file.exists()) && allDeleted;

            allDeleted = stillAllDeleted;
        }
        return allDeleted;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
