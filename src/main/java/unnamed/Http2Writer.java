/*
 * Sends HTTP/2 frames through the wrapped writer. Frames are logged in the outbound direction (2)
 * before they are written. Most write methods catch IOException and report it to the handler, so
 * it does not reach the caller. close instead logs a failure to the static logger. data takes the
 * writer's lock and checks closed before writing, so a data frame's header and payload stay
 * together.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs each frame before writing it to the FrameWriter, and hands any IOException to the handler's
 * onError.
 */
public final class Http2Writer implements Closeable {
    public final TransportListener handler;
    /**
     * Used only by close to log failed closes.
     */
    public static final Logger logger = Logger.getLogger(TransportListener.class.getName());
    public final FlexibleHolder frameLog = new FlexibleHolder((byte) 13);
    public final Http2FrameWriter writer;

    public Http2Writer(TransportListener transportListener, Http2FrameWriter frameWriter) {
        Level level = Level.FINE;
        this.handler = transportListener;
        this.writer = frameWriter;
    }

    public final void ping(int i, int i2, boolean z) {
        FlexibleHolder flexibleHolder = this.frameLog;
        if (z) {
            // Joins the two ints into the 64-bit ping payload, with i in the high half and i2
            // taken as unsigned in the low half. For example, i=1 and i2=-1 give 8589934591.
            // Acknowledgements are logged directly at FINE; other pings go through logPing.
            long j = (i2 & 4294967295L) | ((long) i << 32);
            if (flexibleHolder.isLogging()) {
                ((Logger) flexibleHolder.target).log(Level.FINE, new StringBuilder(Strings.directionName(2)).append(" PING: ack=true bytes=").append(j).toString());
            }
        } else {
            flexibleHolder.logPing(2, (i2 & 4294967295L) | ((long) i << 32));
        }
        try {
            this.writer.ping(i, i2, z);
        } catch (IOException e) {
            this.handler.onError(e);
        }
    }

    @Override
    public final void close() {
        try {
            // close() declares no checked exception; this keeps the IOException handler legal
            if (false) {
                throw (IOException) null;
            }
            this.writer.close();
        } catch (IOException e) {
            // A plain IOException is logged at FINE, while any subclass of it is logged at INFO.
            logger.log(e.getClass().equals(IOException.class) ? Level.FINE : Level.INFO, "Failed closing connection", (Throwable) e);
        }
    }

    public final void data(boolean z, int i, Buffer4 source, int i2) throws IOException {
        source.getClass();
        this.frameLog.logData(2, i, source, i2, z);
        try {
            Http2FrameWriter settingsRange = this.writer;
            // Holding the writer's monitor keeps the closed check, the frame header and the
            // payload in one step against other writers.
            synchronized (settingsRange) {
                if (settingsRange.closed) {
                    throw new IOException("closed");
                }
                // The flags byte is 1 when z is true and 0 otherwise.
                settingsRange.writeDataFrame(i, i2, (byte) 0, z ? (byte) 1 : (byte) 0);
                // A zero-length frame writes only the header and reads nothing from source.
                if (i2 > 0) {
                    settingsRange.sink.write2(source, i2);
                }
            }
        } catch (IOException e) {
            this.handler.onError(e);
        }
    }

    public final void flush() throws IOException {
        try {
            this.writer.flush();
        } catch (IOException e) {
            this.handler.onError(e);
        }
    }

    public final void headers(ErrorCode2 errorCode2, byte[] bArr) {
        Http2FrameWriter frameWriter = this.writer;
        ByteString6 byteString = ByteString6.EMPTY;
        // The debug data spans the whole array, so a null array fails here before anything is
        // logged.
        ByteString6 debugData = ByteString6.of(bArr, 0, bArr.length);
        this.frameLog.logGoAway(2, 0, errorCode2, debugData);
        try {
            frameWriter.headers(errorCode2, bArr);
            // The flush runs right after the frame, so it is sent immediately rather than left
            // buffered.
            frameWriter.flush();
        } catch (IOException e) {
            this.handler.onError(e);
        }
    }

    public final void rstStream(int i, ErrorCode2 errorCode2) {
        // The stream id and error code are logged before the write, so they appear even if the
        // write fails.
        this.frameLog.logRstStream(2, i, errorCode2);
        try {
            this.writer.rstStream(i, errorCode2);
        } catch (IOException e) {
            this.handler.onError(e);
        }
    }

    public final void windowUpdate(int i, long j) {
        // The window increment is a long; the log records it before the writer sends it.
        this.frameLog.logWindowUpdate(2, i, j);
        try {
            this.writer.windowUpdate(i, j);
        } catch (IOException e) {
            this.handler.onError(e);
        }
    }
}
