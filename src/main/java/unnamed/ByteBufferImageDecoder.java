/*
 * Decodes an InputStream into an image by loading it fully into a ByteBuffer and handing an
 * ImageDecoder source for that buffer to bytePool. With checkType on, canDecode needs a non-null
 * arrayPool and a header type other than UNKNOWN from parsers, and decode reads through pooled
 * 16384-byte arrays. With checkType off, canDecode always accepts and decode uses
 * ExifStreamHolder.readToBuffer.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferImageDecoder implements ResourceDecoder2 {
   /**
    * Does the final decode of the ImageDecoder source built in decode, with the requested width,
    * height and options.
    */
   public final BitmapDecoder2 bytePool = new BitmapDecoder2((byte)0);
   public final ArrayList parsers;
   public final boolean useDirect;
   public final ArrayPool arrayPool;
   public final boolean checkType;

   public ByteBufferImageDecoder(ArrayList parsers, boolean useDirect, ArrayPool arrayPool, boolean checkType) {
      this.parsers = parsers;
      this.useDirect = useDirect;
      this.arrayPool = arrayPool;
      this.checkType = checkType;
   }

   @Override
   public final boolean canDecode(Object source, OptionsMap options) throws IOException {
      InputStream stream = (InputStream)source;
      boolean result;
      if (this.checkType) {
         ArrayPool pool = this.arrayPool;
         // With a null pool the parsers are not consulted and the stream is rejected.
         if (pool != null && ParcelReader2.getType(this.parsers, stream, pool) != ImageHeaderParser$ImageType.UNKNOWN) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         return true;
      }
   }

   @Override
   public final DecodeResult decode(Object source, int width, int height, OptionsMap options) throws IOException {
      try {
         InputStream stream = (InputStream)source;
         boolean checkType = this.checkType;
         boolean useDirect = this.useDirect;
         ByteBuffer buffer;
         readBuffer: {
            if (checkType) {
               ArrayPool pool = this.arrayPool;
               if (pool != null) {
                  AtomicReference bufferPool = ExifStreamHolder.pool;
                  ArrayList<byte[]> chunks = new ArrayList<>();
                  boolean completed = false;
                  int total = 0;
                  byte[] pending;
                  Throwable error;
                  // Reads the stream in pooled 16 KiB chunks, then copies them into one buffer.
                  while (true) {
                     pending = null;
                     byte[] chunk;
                     int filled;
                     try {
                        // Each pass borrows one array. It is either kept in chunks or put back,
                        // and if a read fails the array in hand is recorded in pending so it can
                        // still be returned.
                        chunk = (byte[])pool.get(16384, byte[].class);
                        filled = 0;
                     } catch (Throwable e) {
                        error = e;
                        break;
                     }

                     try {
                        int read;
                        // read may return fewer bytes than asked, so this loops until the array is
                        // full or the stream reports -1.
                        for (; filled < 16384; filled += read) {
                           read = stream.read(chunk, filled, 16384 - filled);
                           if (read == -1) {
                              break;
                           }
                        }

                        // A full array means more data may follow, so the loop reads again; a
                        // partly filled or empty array marks the end of the stream. An empty array
                        // holds no data and goes straight back to the pool.
                        if (filled != 0) {
                           chunks.add(chunk);
                           total += filled;
                           if (filled >= 16384) {
                              continue;
                           }
                        } else {
                           pool.put(chunk);
                        }
                     } catch (Throwable e) {
                        error = e;
                        pending = chunk;
                        break;
                     }

                     try {
                        ByteBuffer result;
                        if (useDirect) {
                           result = ByteBuffer.allocate(total);
                        } else {
                           result = ByteBuffer.allocateDirect(total);
                        }

                        for (byte[] part : chunks) {
                           // Every chunk but the last is full, so min(total, 16384) copies whole
                           // chunks and then the remainder. Example: 40000 bytes arrive as 16384,
                           // 16384 and 7232, and total drops 40000, 23616, 7232, 0.
                           int length = Math.min(total, 16384);
                           result.put(part, 0, length);
                           total -= length;
                           // Each array goes back to the pool right after its bytes are copied.
                           pool.put(part);
                        }

                        chunks.clear();
                        completed = true;
                        buffer = ExifStreamHolder.finish(result);
                        break readBuffer;
                     } catch (Throwable e) {
                        error = e;
                     }

                     break;
                  }

                  // On failure, the array in hand and all collected chunks go back to the pool
                  // before the error is rethrown.
                  if (!completed) {
                     if (pending != null) {
                        pool.put(pending);
                     }

                     for (byte[] part : chunks) {
                        pool.put(part);
                     }
                  }

                  throw error;
               }
            }

            buffer = ExifStreamHolder.readToBuffer(stream, useDirect);
         }

         ImageDecoder.Source decoderSource = ImageDecoder.createSource(buffer);
         return this.bytePool.decodeSource(decoderSource, width, height, options);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, checked or not.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
