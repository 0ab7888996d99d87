/*
 * Reads ahead from a buffered upstream source without consuming it: bytes are copied out of the
 * upstream buffer starting at totalRead, so the upstream still returns them later. The head
 * segment and its read position, captured at construction or on the first read, detect whether the
 * upstream was read in the meantime, which invalidates the peek.
 */
package unnamed;

public final class PeekSource implements StreamSource {
     public final BufferedSource upstream;
     public final Buffer4 buffer;
     public Buffer3 head;
     public int headPos;
     public boolean closed;
     /**
      * Bytes already handed out, and the offset into the upstream buffer where the next copy
      * starts.
      */
     public long totalRead;

     public PeekSource(BufferedSource upstream) {
          this.upstream = upstream;
          this.buffer = this.upstream.buffer();
          this.head = this.buffer.head;
          this.headPos = this.head != null ? this.head.readPos : -1;
     }

     @Override
     public final long read3(Buffer4 sink, long byteCount) {
          if(byteCount >= 0L) {
               if(!this.closed) {
                    Buffer3 expected = this.head;
                    Buffer4 buffer = this.buffer;
                    // When a head was captured, the same segment must still be first with an
                    // unchanged readPos; otherwise upstream consumed bytes, so this reports
                    // invalid and returns 0.
                    if(expected != null) {
                         Buffer3 it = buffer.head;
                         if(expected != it) {
                              Preconditions.reportInvalid("Peek source is invalid because upstream source was used");
                              return 0L;
                         }

                         int n = this.headPos;
                         if(n != it.readPos) {
                              Preconditions.reportInvalid("Peek source is invalid because upstream source was used");
                              return 0L;
                         }
                    }

                    if(byteCount != 0L) {
                         // Asks upstream to buffer at least one byte past what was already peeked;
                         // false means the stream ended, which gives -1.
                         long minimumCapacity = this.totalRead + 1L;
                         if(!this.upstream.request(minimumCapacity)) {
                              return -1L;
                         }

                         // If the buffer was empty at construction, the head is captured now,
                         // after request has filled it.
                         if(this.head == null) {
                              Buffer3 current = buffer.head;
                              if(current != null) {
                                   this.head = current;
                                   this.headPos = current.readPos;
                              }
                         }

                         // Copies from offset totalRead without removing anything; e.g. with 10
                         // bytes buffered, totalRead 4 and byteCount 8, it copies 6 and leaves
                         // totalRead at 10.
                         long toCopy = Math.min(byteCount, buffer.size - this.totalRead);
                         this.buffer.copyTo(sink, this.totalRead, toCopy);
                         this.totalRead += toCopy;
                         return toCopy;
                    } else {
                         return 0L;
                    }
               } else {
                    Preconditions.reportInvalid("closed");
                    return 0L;
               }
          } else {
               Preconditions.fail(Strings.appendLong(byteCount, "byteCount < 0: "));
               return 0L;
          }
     }

     /**
      * Only marks this source closed; the upstream stays open, and later reads report "closed".
      */
     @Override
     public final void close() {
          this.closed = true;
     }

     @Override
     public final Timeout2 timeout() {
          return this.upstream.timeout();
     }
}
