/*
 * Streams data out in gzip form. The constructor writes the header into a buffered sink. Each
 * write updates a CRC32 over the incoming bytes and then passes them to a deflater sink. Close
 * finishes deflation and appends the CRC and uncompressed-length trailer, and the closed flag
 * makes repeat closes do nothing.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements ByteSink {
   public final RealBufferedSink buffer;
   public final CRC32 crc;
   public final Deflater deflater;
   public final DeflaterSink deflaterSink;
   public boolean closed;

   public GzipSink(RealBufferedSink sink) {
      this.buffer = new RealBufferedSink(sink);
      // Level -1 is the default compression, and nowrap true omits zlib framing, since gzip
      // supplies its own header and trailer.
      this.deflater = new Deflater(-1, true);
      this.deflaterSink = new DeflaterSink(this.buffer, this.deflater);
      this.crc = new CRC32();
      // gzip header: magic, deflate method, no flags, no time, extra flags, OS
      Buffer4 buffer = this.buffer.buffer;
      buffer.writeShort(8075);
      buffer.writeByte(8);
      buffer.writeByte(0);
      buffer.writeInt(0);
      buffer.writeByte(0);
      buffer.writeByte(0);
   }

   @Override
   public final void close() {
      Deflater deflater = this.deflater;
      RealBufferedSink buffer = this.buffer;
      Buffer4 sinkBuffer = buffer.buffer;
      if (!this.closed) {
         Throwable error;
         try {
            DeflaterSink deflaterSink = this.deflaterSink;
            deflaterSink.deflater.finish();
            // finish() followed by deflate(false) drains the remaining compressed bytes before the
            // trailer is written.
            deflaterSink.deflate(false);
            int crcValue = (int) this.crc.getValue();
            if (buffer.closed) {
               throw new IllegalStateException("closed");
            }

            // gzip stores trailer integers little-endian, so swapEndian reverses what writeInt
            // would write; the length below is the input byte count cut to 32 bits.
            sinkBuffer.writeInt(ArrayHelper.swapEndian(crcValue));
            buffer.emitCompleteSegments();
            int bytesRead = (int) deflater.getBytesRead();
            if (buffer.closed) {
               throw new IllegalStateException("closed");
            }

            sinkBuffer.writeInt(ArrayHelper.swapEndian(bytesRead));
            buffer.emitCompleteSegments();
            error = null;
         } catch (Throwable e) {
            error = e;
         }

         // deflater.end and buffer.close run even after an earlier failure; only the first
         // throwable is kept and rethrown after closed is set.
         try {
            deflater.end();
         } catch (Throwable e) {
            if (error == null) {
               error = e;
            }
         }

         try {
            buffer.close();
         } catch (Throwable e) {
            if (error == null) {
               error = e;
            }
         }

         this.closed = true;
         if (error != null) {
            throw sneakyThrow(error);
         }
      }
   }

   @Override
   public final void flush() {
      this.deflaterSink.flush();
   }

   @Override
   public final Timeout2 timeout() {
      return this.buffer.sink.timeout();
   }

   @Override
   public final void write2(Buffer4 buffer4, long realBytesWritten) {
      if (buffer4 == null) {
         throw null;
      } else if (realBytesWritten < 0) {
         Logger2.fail(Strings.appendLong(realBytesWritten, "byteCount < 0: "));
      } else if (realBytesWritten != 0L) {
         Buffer3 node = buffer4.head;
         if (node == null) {
            throw null;
         } else {
            // Walks the segment chain so the CRC covers exactly realBytesWritten bytes, taking
            // each segment's readPos-to-writePos span, before the same bytes go to the deflater.
            for (long remaining = realBytesWritten; remaining > 0L; node = node.next) {
               int count = (int) Math.min(remaining, (long) (node.writePos - node.readPos));
               this.crc.update(node.data, node.readPos, count);
               remaining -= (long) count;
               if (node.next == null) {
                  throw null;
               }
            }

            this.deflaterSink.write(buffer4, realBytesWritten);
         }
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
