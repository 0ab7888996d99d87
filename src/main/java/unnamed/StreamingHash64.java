/*
 * Folds bytes into two 64-bit accumulators in 16-byte stripes, each read as two little-endian
 * longs. Any tail shorter than a stripe is staged in a small buffer across update calls.
 * totalLength counts only bytes already folded into a stripe.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StreamingHash64 {
    public final ByteBuffer buffer;
    public long accumulator0;
    public long accumulator1;
    public int totalLength;

    private static final long PRIME_64_1 = -8663945395140668459L;
    private static final long PRIME_64_2 = 5545529020109919103L;

    public StreamingHash64() {
        // Between calls at most 15 bytes stay staged, since reaching 16 triggers a flush.
        this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.accumulator0 = 0L;
        this.accumulator1 = 0L;
        this.totalLength = 0;
    }

    public final void flushBuffer() {
        buffer.flip();
        while (buffer.remaining() >= 16) {
            processStripe(buffer);
        }
        buffer.compact();
    }

    public final void processStripe(ByteBuffer buf) {
        long lane0 = buf.getLong();
        long lane1 = buf.getLong();

        accumulator0 ^= Long.rotateLeft(lane0 * PRIME_64_1, 31) * PRIME_64_2;
        accumulator0 = Long.rotateLeft(accumulator0, 27) + accumulator1;
        accumulator0 = accumulator0 * 5 + 0x52dce729L;

        // accumulator1 mixes in the freshly updated accumulator0, so the two blocks must stay in
        // this order.
        accumulator1 ^= Long.rotateLeft(lane1 * PRIME_64_2, 33) * PRIME_64_1;
        accumulator1 = Long.rotateLeft(accumulator1, 31) + accumulator0;
        accumulator1 = accumulator1 * 5 + 0x38495ab5L;

        totalLength += 16;
    }

    public final StreamingHash64 update(byte[] b) {
        ByteBuffer buf = ByteBuffer.wrap(b, 0, b.length).order(ByteOrder.LITTLE_ENDIAN);

        // Example: 10 staged bytes plus 6 new ones make 16, leaving 7 bytes free, so one stripe is
        // folded and nothing stays staged.
        if (buf.remaining() <= buffer.remaining()) {
            buffer.put(buf);

            if (buffer.remaining() < 8) {
                flushBuffer();
            }
        } else {
            // Example: with 10 bytes staged and 40 new, 6 bytes top the buffer up to one stripe,
            // 32 more are folded straight from the input, and the last 2 are staged.
            int bufferRemaining =  (16 - buffer.position());
            for (int i = 0; i < bufferRemaining; i ++) buffer.put(buf.get());
            flushBuffer();

            while (buf.remaining() >= 16) {
                processStripe(buf);
            }
            buffer.put(buf);
        }

        return this;
    }
}
