/*
 * Decodes GIF data from an InputStream. canHandle accepts a stream only when animation is not
 * disabled and the header parsers report a GIF. decode copies the whole stream into a byte array,
 * then hands it, wrapped in a ByteBuffer, to the GifDecoderImpl with the target size and options.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifDecoder implements ResourceDecoder2 {
   public final ArrayList parsers;
   public final GifDecoderImpl gifDecoder;
   public final ArrayPool arrayPool;

   public GifDecoder(ArrayList parsers, GifDecoderImpl gifDecoder, ArrayPool arrayPool) {
      this.parsers = parsers;
      this.gifDecoder = gifDecoder;
      this.arrayPool = arrayPool;
   }

   @Override
   public final boolean canHandle(Object source, OptionsMap options) throws IOException {
      InputStream stream = (InputStream)source;
      boolean handles;
      // The animation option is tested first, so the stream is probed only when GIF decoding is
      // allowed.
      if (!(Boolean)options.getValue(GifOptions.DISABLE_ANIMATION) && ParcelReader2.getType(this.parsers, stream, this.arrayPool) == ImageHeaderParser$ImageType.GIF) {
         handles = true;
      } else {
         handles = false;
      }

      return handles;
   }

   @Override
   public final DecodeResult decode(Object source, int width, int height, OptionsMap options) {
      InputStream stream = (InputStream)source;
      // Reads in 16 KiB chunks into a growing buffer; a read failure leaves data null, so decode
      // returns null instead of throwing.
      ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
      DecodeResult result = null;
      byte[] data = null;

      read: {
         try {
            byte[] buffer = new byte[16384];
            while(true) {
               int count = stream.read(buffer);
               if (count == -1) {
                  break;
               }

               output.write(buffer, 0, count);
            }

            output.flush();
         } catch (IOException e) {
            break read;
         }

         data = output.toByteArray();
      }

      if (data != null) {
         ByteBuffer wrapped = ByteBuffer.wrap(data);
         result = this.gifDecoder.decode(wrapped, width, height, options);
      }

      return result;
   }
}
