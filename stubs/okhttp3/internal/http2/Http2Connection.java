// Stand-in for okhttp3.internal.http2.Http2Connection (okhttp 5.5.1; the okhttp family is stood in): the
// shared state of an HTTP/2 connection that the code's frame handlers work on: its streams, the peer's
// settings, the frame writer, the listener and the queue that tells it of new settings.
package okhttp3.internal.http2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.internal.concurrent.TaskQueue;

public final class Http2Connection {
    public static final Companion Companion = new Companion();

    public final String connectionName;
    public final Listener listener;
    public final Http2Writer writer;
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public final Settings okHttpSettings = new Settings();
    public Settings peerSettings = new Settings();
    public final TaskQueue settingsListenerQueue;
    public boolean isShutdown;

    public Http2Connection(String connectionName, OutputStream out, Listener listener) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = new Http2Writer(out);
        this.settingsListenerQueue = new TaskQueue(connectionName + " settings");
        this.peerSettings.set(Settings.INITIAL_WINDOW_SIZE, Settings.DEFAULT_INITIAL_WINDOW_SIZE);
        this.peerSettings.set(Settings.MAX_FRAME_SIZE, 16384);
    }

    public synchronized Http2Stream removeStream(int streamId) {
        Http2Stream stream = this.streams.remove(streamId);
        notifyAll();
        return stream;
    }

    // Sends GOAWAY with connectionCode, resets every open stream with streamCode and closes the writer.
    public void close$okhttp(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        List<Http2Stream> open;
        synchronized (this) {
            boolean wasShutdown = this.isShutdown;
            this.isShutdown = true;
            open = new ArrayList<>(this.streams.values());
            this.streams.clear();
            if (!wasShutdown) {
                try {
                    this.writer.goAway(0, connectionCode, new byte[0]);
                } catch (IOException ignored) {
                    // The connection is going away either way.
                }
            }
        }
        for (Http2Stream stream : open) {
            try {
                stream.close(streamCode, cause);
            } catch (IOException ignored) {
                // A stream that cannot be reset is dropped with the connection.
            }
        }
        try {
            this.writer.close();
        } catch (IOException ignored) {
            // Already broken.
        }
        this.settingsListenerQueue.shutdown();
    }

    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        close$okhttp(connectionCode, streamCode, cause);
    }

    public static final class Companion {
        Companion() {
        }
    }

    // Told of streams that the peer opens and of the peer's settings.
    public abstract static class Listener {
        public abstract void onStream(Http2Stream stream) throws IOException;

        public void onSettings(Http2Connection connection, Settings settings) {
        }
    }

    // The reader of a connection's incoming frames; this$0 is the connection it reads for.
    public static final class ReaderRunnable {
        public final Http2Connection this$0;

        public ReaderRunnable(Http2Connection connection) {
            this.this$0 = connection;
        }
    }
}
