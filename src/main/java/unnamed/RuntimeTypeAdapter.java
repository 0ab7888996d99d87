/*
 * Reads with its delegate, but when writing picks an adapter for the value's actual class. A
 * non-null value whose declared type is a Class or TypeVariable makes write ask the gson config
 * for an adapter for the runtime class. A reflective runtime adapter replaces the delegate only
 * when the delegate, once unwrapped, is itself reflective.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class RuntimeTypeAdapter extends TypeAdapter {
   public final ClientConfig gson;
   public final TypeAdapter delegate;
   public final Type declaredType;

   public RuntimeTypeAdapter(ClientConfig gson, TypeAdapter delegate, Type declaredType) {
      this.gson = gson;
      this.delegate = delegate;
      this.declaredType = declaredType;
   }

   @Override
   public final Object read(JsonReader2 reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
      return this.delegate.read(reader);
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Type runtimeType = this.declaredType;
      // Parameterized and other declared types keep the declared adapter, and a null value never
      // triggers a lookup.
      if (value != null && (this.declaredType instanceof Class || this.declaredType instanceof TypeVariable)) {
         runtimeType = value.getClass();
      }

      TypeAdapter chosen = this.delegate;
      // Identity check: a value whose class is exactly the declared Class skips the lookup.
      if (runtimeType != this.declaredType) {
         SessionOptions typeToken = new SessionOptions(runtimeType);
         TypeAdapter runtimeAdapter = this.gson.getAdapter(typeToken);
         if (runtimeAdapter instanceof ReflectiveFieldAdapter) {
            // Prefer a non-reflective declared adapter over a reflective runtime one.
            TypeAdapter current;
            TypeAdapter unwrapped;
            // Peels wrapper layers until it reaches a non-wrapper or a wrapper that unwraps to
            // itself, which would otherwise loop forever.
            for(current = this.delegate; current instanceof WrappedNode; current = unwrapped) {
               unwrapped = ((WrappedNode)current).unwrap();
               if (unwrapped == current) {
                  break;
               }
            }

            // E.g. a custom delegate with a reflective runtime adapter keeps the custom one, while
            // two reflective adapters use the runtime one.
            if (current instanceof ReflectiveFieldAdapter) {
               chosen = runtimeAdapter;
            }
         } else {
            chosen = runtimeAdapter;
         }
      }

      chosen.write(writer, value);
   }
}
