/*
 * Delivers one resource to a DataCallback, with the source chosen by a kind byte. Kind 0 queries a
 * ContentResolver for a file path. Kind 1 wraps bytes it already holds. Any other kind decodes a
 * base64 image string. getType reports the class that attach delivers, and getCount is always 1.
 * For kind 2, start relies on the stream that attach stored.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StreamFetcher implements Session {
   /**
    * Only the single "_data" column is requested.
    */
   public static final String[] PROJECTION = new String[]{"_data"};
   // 0: content URI resolved to a file, 1: in-memory bytes, 2: data URI string
   public final byte kind;
   /**
    * Holds a Context for kind 0, a byte array for kind 1 and a String for kind 2.
    */
   public final Object fetcher;
   /**
    * Holds a Uri for kind 0 and a converter for kind 1. For kind 2 it starts null and receives the
    * decoded result in attach.
    */
   public Object stream;

   @Override
   public final void cancel() {
   }

   @Override
   public final void attach(DataRequest priority, DataCallback callback) {
      byte kind = this.kind;
      Object source = this.fetcher;
      // Every kind except 0 and 1 falls through to the decoding path.
      switch(kind) {
         case 0: {
            ContentResolver resolver = ((Context)source).getContentResolver();
            Uri uri = (Uri)this.stream;
            Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
            String path = null;
            if (cursor != null) {
               try {
                  // Only the first row is read. An empty cursor, or a null cursor, leaves the path
                  // null.
                  if (cursor.moveToFirst()) {
                     path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                  }
               } finally {
                  // The cursor is closed even if the column lookup throws.
                  cursor.close();
               }
            }

            // A null or empty path is reported as a FileNotFoundException that names the Uri,
            // rather than delivering an empty File.
            if (!TextUtils.isEmpty(path)) {
               callback.onDataReady(new File(path));
            } else {
               callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            }
            break;
         }
         case 1: {
            // For kind 1, stream holds the converter and fetcher holds the bytes. type 1
            // gives a ByteBuffer and any other value an InputStream, which must match getType.
            AppUtils converter = (AppUtils)this.stream;
            byte[] bytes = (byte[])source;
            Object data;
            switch(converter.type) {
               case 1:
                  data = ByteBuffer.wrap(bytes);
                  break;
               default:
                  data = new ByteArrayInputStream(bytes);
                  break;
            }
            callback.onDataReady(data);
            break;
         }
         default:
            try {
               // The decoded value is kept in stream so that start can close it later.
               this.stream = CommonCallbacks.decodeBase64Image((String)source);
               callback.onDataReady(this.stream);
            } catch (IllegalArgumentException e) {
               // Only IllegalArgumentException from decoding is reported to the callback; other
               // exceptions propagate.
               callback.onLoadFailed(e);
            }
      }
   }

   /**
    * The decoder argument is not stored. stream stays null until attach runs.
    */
   public StreamFetcher(String source, CommonCallbacks decoder) {
      super();
      this.kind = 2;
      this.fetcher = source;
   }

   /**
    * Callers must pair source and stream with the kind, as attach and getType cast them.
    */
   public StreamFetcher(Object source, Object stream, byte kind) {
      super();
      this.kind = kind;
      this.fetcher = source;
      this.stream = stream;
   }

   @Override
   public final Class getType() {
      // Must name the class that attach delivers for the same kind and converter type.
      byte kind = this.kind;
      switch(kind) {
         case 0:
            return File.class;
         case 1:
            // For kind 1, this mirrors the converter switch in attach.
            switch(((AppUtils)this.stream).type) {
               case 1:
                  return ByteBuffer.class;
               default:
                  return InputStream.class;
            }
         default:
            return InputStream.class;
      }
   }

   /**
    * Every kind reports exactly one item.
    */
   @Override
   public final int getCount() {
      byte kind = this.kind;
      switch(kind) {
         case 0:
            return 1;
         case 1:
            return 1;
         default:
            return 1;
      }
   }

   @Override
   public final void start() {
      byte kind = this.kind;
      switch(kind) {
         case 0:
         case 1:
            break;
         // Casts the stored stream to ByteArrayInputStream before closing, so attach must have
         // stored it first. A failed close is silently ignored.
         default:
            // Only the stream decoded from a data URI is held open.
            try {
               ((ByteArrayInputStream)this.stream).close();
            } catch (IOException e) {
            }

      }
   }
}
