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

  /** Throws an IllegalArgumentException whose message is format filled in with count. */
  public static final void require(String format, int count) {
    throw new IllegalArgumentException(String.format(format, count));
  }

  /** Throws an IllegalStateException with message unless condition holds. */
  public static final void checkState(String message, boolean condition) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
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

  /** Returns reference; throws NullPointerException when it is null. */
  public static final <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }

  /** Returns reference; throws NullPointerException with the given message when it is null. */
  public static final <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  /** Returns string; throws IllegalArgumentException when it is null or empty. */
  public static final String checkNotEmpty(String string) {
    if (string == null || string.isEmpty()) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return string;
  }

  /** Throws IllegalArgumentException with the message (formatted with args, %s/%d style) when expression is false. */
  public static final void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(args.length == 0 ? template : String.format(template, args));
    }
  }
}
