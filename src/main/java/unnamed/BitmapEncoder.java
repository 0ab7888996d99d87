/*
 * Writes a bitmap resource to a file through Android's Bitmap compression. writeFile takes the
 * format from the options, or picks PNG for bitmaps with an alpha channel and JPEG otherwise. It
 * reads the quality option and streams the compressed bytes into the file, adding a pooled buffer
 * when an array pool was supplied. The boolean result tells whether the write finished without an
 * IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapEncoder implements ParserCallback {
   /**
    * Created with the value 90, which writeFile reads back as the compression quality.
    */
   public static final Option COMPRESSION_QUALITY = Option.create(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
   /**
    * Built with a null value, and a null result from the options sends writeFile into its
    * alpha-based format choice.
    */
   public static final Option COMPRESSION_FORMAT = new Option("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", (Object)null, Option.EMPTY_UPDATER);
   public final ArrayPool arrayPool;

   public BitmapEncoder(ArrayPool arrayPool) {
      this.arrayPool = arrayPool;
   }

   @Override
   public final boolean writeFile(Object data, File file, OptionsMap options) {
      Bitmap bitmap = (Bitmap)((Resource)data).get();
      Option formatOption = COMPRESSION_FORMAT;
      Bitmap.CompressFormat format = (Bitmap.CompressFormat)options.getValue(formatOption);
      // Example: a translucent bitmap with no format option is written as PNG, because JPEG cannot
      // store the alpha channel.
      if (format == null) {
         if (bitmap.hasAlpha()) {
            format = Bitmap.CompressFormat.PNG;
         } else {
            format = Bitmap.CompressFormat.JPEG;
         }
      }

      bitmap.getWidth();
      bitmap.getHeight();
      int ignored = Constants5.ZERO;
      SystemClock.elapsedRealtimeNanos();
      int quality = (Integer)options.getValue(COMPRESSION_QUALITY);
      OutputStream stream = null;
      boolean success;

      try {
         stream = new FileOutputStream(file);
         if (this.arrayPool != null) {
            stream = new PooledBufferedOutputStream((FileOutputStream) stream, this.arrayPool);
         }

         bitmap.compress(format, quality, stream);
         // Closing inside the try lets a failed final flush raise IOException, so that failure is
         // reported as false rather than success.
         stream.close();
         success = true;
      } catch (IOException e) {
         success = false;
      } finally {
         // Covers the paths where the stream constructor or compress threw; errors from this
         // second close are swallowed.
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
            }
         }
      }

      if (Log.isLoggable("BitmapEncoder", 2)) {
         Objects.toString(format);
         BitmapUtil.getBitmapByteSize(bitmap);
         SystemClock.elapsedRealtimeNanos();
         Objects.toString(options.getValue(formatOption));
         bitmap.hasAlpha();
      }

      return success;
   }

   @Override
   public final int parseItem(OptionsMap options) {
      // Returns the constant 2 whatever options are passed.
      return 2;
   }
}
