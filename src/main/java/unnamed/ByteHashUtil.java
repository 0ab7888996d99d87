package unnamed;

import java.nio.ByteBuffer;

/**
 * This class is a util class, to calculate hash code for byte array.
 */
public abstract class ByteHashUtil {

  public static final byte[] EMPTY_BYTES = new byte[]{};

  static {
    ByteBuffer.wrap(EMPTY_BYTES);
  }

  public static int hash(int hashCode, byte[] array, int start, int len) {
    for (int i = start; i < start + len; i++) {
      hashCode = 31 * hashCode + array[i];
    }
    return hashCode;
  }
}
