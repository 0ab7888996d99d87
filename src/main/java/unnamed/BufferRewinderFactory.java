/*
 * Maps a one-byte kind code to a data class and to the StatefulStep that wraps a data object of
 * that kind. Kind 0 handles ByteBuffer, and every value other than 0 and 1 handles
 * ParcelFileDescriptor. Kind 1 builds a CollectionItemWrapper around any object but reports no
 * data class.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class BufferRewinderFactory implements TypedFactory {
   // 0: ByteBuffer, 1: not implemented, otherwise ParcelFileDescriptor
   public final byte type;

   public BufferRewinderFactory(byte type) {
      this.type = type;
   }

   @Override
   public final Class getDataClass() {
      byte kind = this.type;
      if(kind != 0) {
         if(kind != 1) {
            return ParcelFileDescriptor.class;
         }

         // Kind 1 is rejected here even though build accepts it, so callers must not ask kind 1
         // for its data class.
         throw new UnsupportedOperationException("Not implemented");
      } else {
         return ByteBuffer.class;
      }
   }

   @Override
   public final StatefulStep build(Object data) {
      byte kind = this.type;
      if(kind != 0) {
         if(kind != 1) {
            return new com.bumptech.glide.load.data.a((ParcelFileDescriptor)data);
         } else {
            CollectionItemWrapper wrapper = new CollectionItemWrapper(data);
            return wrapper;
         }
      } else {
         return new ByteBufferRewinder((ByteBuffer)data, (byte)0);
      }
   }
}
