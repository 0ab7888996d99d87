/*
 * Defers a call to ImageFactory.create with a path, context and size hint; kind picks how payload
 * is supplied and whether failures are caught.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class DecodeTask implements Callable {
   public final byte kind;
   public final String path;
   public final Context context;
   public final Object payload;
   public final int sizeHint;

   public DecodeTask(String path, Context context, Object payload, int sizeHint, byte kind) {
      this.kind = kind;
      this.path = path;
      this.context = context;
      this.payload = payload;
      this.sizeHint = sizeHint;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         // Kind 0 treats payload as one ValueHolder13 and passes it as a single-element read-only
         // list. A null payload throws, and errors from create reach the caller of call.
         case 0: {
            Object[] items = {(ValueHolder13)this.payload};
            ArrayList list = new ArrayList(1);
            Object item = items[0];
            Objects.requireNonNull(item);
            list.add(item);
            return ImageFactory.create(this.path, this.context, Collections.unmodifiableList(list), this.sizeHint);
         }
         // Any other kind expects payload to already be a List and turns every Throwable from
         // create into a TypefaceSpec built with -3, so the task itself does not fail.
         default: {
            TypefaceSpec result;
            try {
               result = ImageFactory.create(this.path, this.context, (List)this.payload, this.sizeHint);
            } catch (Throwable e) {
               result = new TypefaceSpec(-3);
            }

            return result;
         }
      }
   }
}
