package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class Preconditions3 {
  public static final Void illegalState(String str) {
    throw new IllegalStateException(str);
  }

  public static final void indexOutOfBounds(String str) {
    throw new IndexOutOfBoundsException(str);
  }

  public static final void illegalArgument(String str) {
    throw new IllegalArgumentException(str);
  }

  public static final Void illegalArgumentVoid(String str) {
    throw new IllegalArgumentException(str);
  }

  public static final void illegalStateMessage(String str) {
    throw new IllegalStateException(str);
  }

  /** The owner's lifecycleScope: its coroutines are cancelled when the owner's lifecycle is destroyed. */
  public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
    return LifecycleOwnerKt.getLifecycleScope(owner);
  }

  /** Rounds to the nearest int, halves up; NaN cannot be rounded and throws. */
  public static final int roundToInt(float value) {
    if (Float.isNaN(value)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    return Math.round(value);
  }
}
