/*
 * ObservableValue backed by a fixed Typeface given at construction; getValue returns that object,
 * and cacheable is always set true.
 */
package unnamed;

import android.graphics.Typeface;

/** Holds an already resolved typeface. */
public final class TypefaceResult implements ObservableValue {

    public final Object typeface;
    public final boolean cacheable;

    public TypefaceResult(Typeface typeface) {
      this.typeface = typeface;
      this.cacheable = true;
    }

    @Override
    public final Object getValue() {
      return typeface;
    }

}
