/*
 * Writes timestamped single-line entries to a RotatingWriter over one file and reads the whole
 * content back as UTF-8 text. The writer is opened lazily by write or readAll and shared between
 * them; close releases it and clears the field so the next call reopens the file. After each
 * append the oldest entries are dropped until the stored size is at most 65536 bytes. I/O failures
 * are swallowed: write then skips the entry, and readAll returns null or whatever was read.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

/** Appends to a file. */
public final class FileLogger implements LogSink {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public final File logFile;
    public RotatingWriter writer;

    public FileLogger(File logFile) {
        this.logFile = logFile;
    }

    @Override public final void write(long timeMillis, String message) {
        File logFile = this.logFile;
        if (writer == null) {
            try {
                writer = new RotatingWriter(logFile);
            } catch (IOException e) {
                Objects.toString(logFile);
            }
        }
        if (writer == null) return; // Failed to create the log file. Skip this log for now.

        // Limit to the last 16KB to ensure that a cheeky message can't take up significant space.
        try {
            if (message == null) {
                message = "null";
            }
            // A 20000-character message becomes "..." followed by its last 16384 characters, 16387
            // in all.
            String lastChars = message.length() > 16384
                    ? "..." + message.substring(message.length() - 16384)
                    : message;
            // CR and LF become spaces so each entry stays on one line, ended only by the %n
            // separator.
            lastChars = lastChars.replaceAll("\r", " ").replaceAll("\n", " ");
            byte[] data = String.format(Locale.US, "%d %s%n", timeMillis, lastChars).getBytes(utf8Charset);
            writer.append(data);
            // E.g. three 30000-byte entries (90000 bytes) lose the first, leaving 60000; the
            // isEmpty check ends the loop once everything has been dropped.
            while (!writer.isEmpty() && writer.sizeBytes() > 65536) {
                writer.dropOldest();
            }
        } catch (IOException e) {
            // do nothing
        }
    }

    @Override public final void close() {
        ResultUtils.closeQuietly(writer);
        writer = null;
    }

    @Override public final String readAll() {
        File logFile = this.logFile;
        ByteSink2 byteSink2 = null;
        if (logFile.exists()) {
            if (writer == null) {
                try {
                    writer = new RotatingWriter(logFile);
                } catch (IOException e) {
                    Objects.toString(logFile);
                }
            }
            if (writer != null) {
                int[] position = {0};
                // The buffer is sized to the writer's current byte count, and only the first
                // position[0] bytes are copied out below.
                byte[] buffer = new byte[writer.sizeBytes()];
                try {
                    writer.readInto(new ValueHolder9(buffer, position, (byte) 21));
                } catch (IOException e) {
                    // do nothing
                }
                byteSink2 = new ByteSink2(buffer, position[0]);
            }
        }

        byte[] bytes = null;
        if (byteSink2 != null) {
            bytes = new byte[byteSink2.position];
            System.arraycopy(byteSink2.buffer, 0, bytes, 0, byteSink2.position);
        }

        if (bytes != null) {
            return new String(bytes, utf8Charset);
        }
        return null;
    }
}
