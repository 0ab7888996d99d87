/*
 * Splits an incoming byte stream into gRPC-framed messages, each a 5-byte header (a flag byte and
 * a 4-byte big-endian length) followed by that many body bytes. deliver drives a two-state loop:
 * readAvailable moves bytes from inputBuffer into frameBuffer until requiredLength is met, then
 * readHeader or processBody runs by state. Each finished body goes to the listener as an
 * InputStream. The loop runs only while pendingMessages is positive and stopping is unset; close
 * releases both buffers and reports closure to the listener, and isClosed is true once inputBuffer
 * is null.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class MessageDeframer
        implements Closeable {

    public DeframerListener listener;
    public int maxInboundSize;
    public StreamCodec decompressor;
    public boolean compressedFlag;
    public final SizeTrackers statsTracker;
    public final MultiTypeHolder transportTracer;
    // 1 = reading the header, 2 = reading the body
    public int state = 1;
    /**
     * Bytes still needed for the current part: 5 for a header, then the length read from it for
     * the body.
     */
    public int requiredLength = 5;
    public MessageBuffer inputBuffer = new MessageBuffer();
    public boolean inDelivery = false;
    /**
     * Count of messages the loop may still deliver; each processed body lowers it by one.
     */
    public long pendingMessages;
    public int messageIndex = -1;
    public MessageBuffer frameBuffer;
    public byte[] scratchBuffer;
    public int frameCounter;
    public boolean closeWhenComplete = false;
    public volatile boolean stopping = false;
    /**
     * Body bytes moved in since the last header, reported as the message size in processBody and
     * then reset.
     */
    public int pendingBytes;

    public MessageDeframer(DeframerListener sink, int max, SizeTrackers stats,
                    MultiTypeHolder tracer) {
        RealmTransport keyNone = RealmTransport.OBJECT_TAG;
        listener = sink;
        decompressor = keyNone;
        maxInboundSize = max;
        statsTracker = stats;
        NullChecks.checkNotNull(tracer, "transportTracer");
        transportTracer = tracer;
    }

    public final void readHeader() {
        int typeTag = frameBuffer.readUnsignedByte();
        // Only the lowest bit may be set; any other bit rejects the frame, and the lowest bit
        // marks the body as compressed.
        if ((typeTag & 254) != 0) {
            throw Status2.internal.withDescription("gRPC frame header malformed: reserved bits not zero").asRuntimeException();
        }
        compressedFlag = (typeTag & 1) != 0;
        MessageBuffer accessor = frameBuffer;
        accessor.ensureAvailable(4);
        int b1 = accessor.readUnsignedByte();
        int b2 = accessor.readUnsignedByte();
        int b3 = accessor.readUnsignedByte();
        int b4 = accessor.readUnsignedByte();
        // Big-endian assembly: bytes 00 00 01 00 give 256. A first byte of 0x80 or more makes the
        // int negative, which the check below rejects like an oversized length.
        int length = (b1 << 24) | (b2 << 16) | (b3 << 8) | b4;
        requiredLength = length;
        if (length < 0 || length > maxInboundSize) {
            Status2 base = Status2.resourceExhausted;
            Locale loc = Locale.US;
            throw base.withDescription("gRPC message exceeds maximum size " + maxInboundSize + ": " + length).asRuntimeException();
        }
        int idx = ++messageIndex;
        StreamEventTracer[] arr = statsTracker.streamTracers;
        int size = arr.length;
        for (int i = 0; i < size; ++i) {
            arr[i].onInboundMessage(idx);
        }
        ((Releasable) transportTracer.delegate).release();
        TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        state = 2;
    }

    @Override
    public final void close(){
        MessageBuffer parser;
        if(!isClosed()){
            parser = frameBuffer;
            // A partially read frame is still buffered
            boolean bl = parser != null && parser.readableBytes > 0;
            try{
                parser = inputBuffer;
                if(parser != null){
                    parser.close();
                }
                parser = frameBuffer;
                if (parser != null) {
                    parser.close();
                }
            }finally {
                inputBuffer = null;
                frameBuffer = null;
            }
            DeframerListener sink = listener;
            DeliveryOutcome outcome = DeliveryOutcome.PROCESSED;
            boolean bl2 = sink.wasCancelled;
            TransportListener listener = sink.transportListener;
            int n = sink.streamId;
            // A stream not already cancelled is reported closed with CANCEL; a cancelled one is
            // reported with no error code.
            if (!bl2) {
                listener.onStreamClosed(n, null, outcome, false, ErrorCode2.CANCEL, null);
            } else {
                listener.onStreamClosed(n, null, outcome, false, null, null);
            }
            // statusReported must already be true here or checkState fails.
            CoreUtils.checkState("status should have been reported on deframer closed", sink.statusReported);
            sink.deframerClosed = true;
            if (sink.receivingFrame && bl) {
                Status2 status = Status2.internal.withDescription("Encountered end-of-stream mid-frame");
                Headers2 trailers = new Headers2();
                sink.closeWithStatus(status, true, trailers);
            }
            TaskRunnable2 closeTask = sink.deferredCloseTask;
            // The deferred task is cleared after it runs so it does not run again.
            if (closeTask != null) {
                closeTask.run();
                sink.deferredCloseTask = null;
            }
        }
    }

    public final boolean readAvailable() {
        try{
            SizeTrackers statsTracker = this.statsTracker;
            int n = 0;
            try{
                if(this.frameBuffer == null){
                    this.frameBuffer = new MessageBuffer();
                }
                while(true){
                    MessageBuffer frameBuffer = this.frameBuffer;
                    // In header state with 2 bytes already buffered, required is 3; with 10 bytes
                    // available, 3 are split off and the next pass returns true.
                    int required = this.requiredLength - frameBuffer.readableBytes;
                    if(required<=0){
                        return true;
                    }
                    MessageBuffer buffer = this.inputBuffer;
                    int available = buffer.readableBytes;
                    if(available == 0){
                        // Returns false when input runs dry before the part is complete; the
                        // partial bytes stay in frameBuffer for the next call.
                        return false;
                    }
                    int bytesToRead = Math.min(required, available);
                    n += bytesToRead;
                    frameBuffer.append(buffer.split(bytesToRead));
                }
            }finally{
                // Report whatever was moved, also when reading failed
                if(n > 0){
                    this.listener.bytesReceived(n);
                    // Only body bytes are added to the stats and pendingBytes; header bytes are
                    // reported just to the listener.
                    if(this.state == 2){
                        statsTracker.incrementBytes(n);
                        this.pendingBytes += n;
                    }
                }
            }
        }catch(Throwable t){
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Casting to an unchecked type variable lets checked exceptions pass through without wrapping;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }

    public final void deliver(){
        if(inDelivery){
            return;
        }else{
            inDelivery=true;
            try{
                // readAvailable runs before each step, so a step starts only once its header or
                // full body is buffered.
                while(!stopping && pendingMessages > 0 && readAvailable()){
                    switch (HashUtils.stateCode(state)) {
                        case 0:
                            readHeader();
                            break;
                        case 1:
                            processBody();
                            pendingMessages -= 1;
                            break;
                        default:
                            throw new AssertionError("Invalid state: " + ((this.state == 1 ? "HEADER" : (state == 2 ? "BODY" : "null"))));
                    }
                }
                if(stopping){
                    close();
                    return;
                }
                // With closeWhenComplete set, closing waits until all buffered input has been
                // consumed.
                if(closeWhenComplete && inputBuffer.readableBytes == 0){
                    close();
                }
            }finally {
                // Reset even when a step throws, so later calls can deliver again.
                inDelivery = false;
            }
        }
    }

    public final void processBody() {
        int idx = messageIndex;
        long bytes = pendingBytes;
        SizeTrackers stats = statsTracker;
        StreamEventTracer[] tracers = stats.streamTracers;
        int length = tracers.length;
        for (int i = 0; i < length; ++i) {
            tracers[i].onMessageSize(idx, bytes);
        }
        // Cleared once reported, so the next message's size starts from zero.
        pendingBytes =  0;
        InputStream stream;
        if (compressedFlag) {
            StreamCodec decomp = decompressor;
            // The constructor's default decompressor is RealmTransport.OBJECT_TAG; a compressed
            // body with that still in place is rejected.
            if (decomp != RealmTransport.OBJECT_TAG) {
                try {
                    MessageBuffer buf = frameBuffer;
                    ByteArrayReader slice = EmptyBytes.emptySlice;
                    ByteBufferInputStream bis = new ByteBufferInputStream();
                    NullChecks.checkNotNull(buf, "buffer");
                    bis.source = buf;
                    InputStream decompressed = decomp.openInputStream(bis);
                    int maxSize = maxInboundSize;
                    SizeTrackers tracer = statsTracker;
                    // The size cap is applied to the decompressed stream, since the header length
                    // only bounds the compressed bytes.
                    stream = new SizeLimitedInputStream(decompressed, maxSize, tracer);
                } catch (IOException e) {
                    DispatchHelper.wrapInRuntime(e);
                    return;
                }
            } else {
                throw Status2.internal.withDescription("Can't decode compressed gRPC message as compression not configured").asRuntimeException();
            }
        } else {
            long readable = frameBuffer.readableBytes;
            StreamEventTracer[] clientTracers = statsTracker.streamTracers;
            int clientLength = clientTracers.length;
            for (int clientIndex = 0; clientIndex < clientLength; ++clientIndex) {
                clientTracers[clientIndex].onInboundSize(readable);
            }
            MessageBuffer buf2 = frameBuffer;
            ByteArrayReader slice2 = EmptyBytes.emptySlice;
            ByteBufferInputStream bis2 = new ByteBufferInputStream();
            NullChecks.checkNotNull(buf2, "buffer");
            bis2.source = buf2;
            stream = bis2;
        }

        frameBuffer.getClass();
        // The stream now reads from the old frameBuffer, so the next readAvailable creates a fresh
        // one.
        this.frameBuffer = null;
        DeframerListener listener2 = listener;
        FlexibleHolder holder = new FlexibleHolder();
        holder.target = stream;
        listener2.listener.onError(holder);
        state = 1;
        requiredLength = 5;
    }

    public final boolean isClosed() {
        return inputBuffer == null;
    }
}
