package unnamed;

import java.io.IOException;

/**
 * Reads the frames of a transport's HTTP/2 connection until it ends (the okhttp transport's frame
 * handler): pings are answered, window updates widen the stream's or connection's send window,
 * a reset or GOAWAY ends the streams it names, a DATA frame's bytes are given back to its stream's
 * receive window, and frames the transport keeps no state for are skipped. When the input ends
 * or fails, the transport goes away with UNAVAILABLE.
 */
public final class TransportStream implements Runnable {
    public static final int FLAG_PADDED = 0x8;

    public final TransportListener transport;
    public final SourceWrapper reader;

    public TransportStream(TransportListener transport, SourceWrapper reader) {
        this.transport = transport;
        this.reader = reader;
    }

    @Override
    public final void run() {
        Status2 status;
        ErrorCode2 errorCode;
        try {
            while (nextFrame()) {
            }
            status = Status2.unavailable.withDescription("The connection's input ended");
            errorCode = ErrorCode2.INTERNAL_ERROR;
        } catch (IOException | RuntimeException e) {
            status = Status2.unavailable.withDescription("Reading the connection's frames failed").withCause(e);
            errorCode = new ErrorCode2(1);
        } finally {
            this.reader.frameSource.close();
        }
        this.transport.notifyError(0, errorCode, status);
    }

    /** Reads one frame and acts on it; false once the input has ended. */
    public final boolean nextFrame() throws IOException {
        RealBufferedSource source = this.reader.frameSource;
        if (source.exhausted()) {
            return false;
        }
        int length = Http2Util.readMediumLength(source);
        int type = source.readByte() & 0xFF;
        byte flags = source.readByte();
        int streamId = source.readInt() & Integer.MAX_VALUE;
        TransportListener transport = this.transport;
        switch (type) {
            case Http2FrameWriter.TYPE_DATA: {
                short padding = (flags & FLAG_PADDED) != 0 ? (short) (source.readByte() & 0xFF) : 0;
                source.skip(Http2Util.dataLength(length, flags, padding) + padding);
                synchronized (transport.lock) {
                    StreamSession stream = (StreamSession) transport.streams.get(Integer.valueOf(streamId));
                    if (stream == null) {
                        transport.frameWriter.rstStream(streamId, new ErrorCode2(5));
                    } else {
                        stream.worker.bytesReceived(length);
                    }
                }
                return true;
            }
            case Http2FrameWriter.TYPE_RST_STREAM: {
                int code = source.readInt();
                // A refused stream never reached the server; a cancel is the server's own.
                Status2 status = code == 8 ? Status2.cancelled : Status2.unavailable;
                transport.onStreamClosed(streamId, status.withDescription("Stream reset with code " + code), code == 7 ? DeliveryOutcome.REFUSED : DeliveryOutcome.PROCESSED, false, null, null);
                return true;
            }
            case Http2FrameWriter.TYPE_PING: {
                int payload1 = source.readInt();
                int payload2 = source.readInt();
                if ((flags & Http2FrameWriter.FLAG_ACK) == 0) {
                    transport.frameWriter.ping(payload1, payload2, true);
                }
                return true;
            }
            case Http2FrameWriter.TYPE_GOAWAY: {
                int lastStreamId = source.readInt() & Integer.MAX_VALUE;
                int code = source.readInt();
                source.skip(length - 8);
                transport.notifyError(lastStreamId, null, Status2.unavailable.withDescription("Connection going away with code " + code));
                return true;
            }
            case Http2FrameWriter.TYPE_WINDOW_UPDATE: {
                int increment = source.readInt() & Integer.MAX_VALUE;
                synchronized (transport.lock) {
                    FlowControlWindow window;
                    if (streamId == 0) {
                        window = (FlowControlWindow) transport.outboundFlow.extra;
                    } else {
                        StreamSession stream = (StreamSession) transport.streams.get(Integer.valueOf(streamId));
                        window = stream != null ? stream.worker.outboundFlowState : null;
                    }
                    if (window != null) {
                        window.increaseWindow(increment);
                    }
                }
                return true;
            }
            default:
                source.skip(length);
                return true;
        }
    }
}
