/*
 * Decodes a repeated message into a list. collect makes a buffer with newBuffer, opens a reader
 * for the subclass's descriptor and passes each tag index to the subclass's store until readTag
 * gives -1. It then returns the buffer through toList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionAccumulator implements Dispatcher2 {
   public abstract void store(FieldReader reader, int index, Object builder);

   public Iterator iterator(Object collection) {
      return ((Collection) collection).iterator();
   }

   public int size(Object collection) {
      return ((Collection) collection).size();
   }

   public final Object collect(ValueReader decoder) {
      Object builder = this.newBuffer();
      // Read once before decoding, so the offset stays fixed while store grows the buffer. A fresh
      // ArrayList gives 0, so indices pass through unchanged.
      int builderSize = this.sizeOf(builder);
      FieldReader input = decoder.readMessage(this.getDescriptor());

      while (true) {
         int index = input.readTag(this.getDescriptor());
         if (index == -1) {
            input.skipField(this.getDescriptor());
            return this.toList(builder);
         }

         this.store(input, builderSize + index, builder);
      }
   }

   public Object combine(Object builder) {
      throw null;
   }

   public Object newBuffer() {
      return new ArrayList();
   }

   public Object toList(Object buffer) {
      return (ArrayList) buffer;
   }

   public int sizeOf(Object collection) {
      return ((ArrayList) collection).size();
   }

   @Override
   public Object resolve(ValueReader decoder) {
      return this.collect(decoder);
   }
}
