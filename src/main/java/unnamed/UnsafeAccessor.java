/*
 * Reads and writes primitives at raw offsets inside objects through a sun.misc.Unsafe instance.
 * Byte and boolean access go to UnsafeAccess helpers chosen by its bigEndian flag. Floats and
 * doubles travel as their int or long bit patterns through unsafe. isUnsafeAvailable probes the
 * instance by reflection. Some operations are left unsupported in this class, such as copyMemory
 * and getByteUnsupported, which throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
  public final Unsafe unsafe;
  /**
   * Only used by isUnsafeAvailable, where it picks the logger for a failed probe.
   */
  public final byte mode;

  public UnsafeAccessor(Unsafe unsafe, byte mode) {
    this.mode = mode;
    this.unsafe = unsafe;
  }

  /**
   * Put methods take the object first. getByte and getBoolean take the offset first, so argument
   * order differs between readers and writers.
   */
  public void putByte(Object obj, long offset, byte value) {
    if (UnsafeAccess.bigEndian) {
      UnsafeAccess.putByteAt(obj, offset, value);
    } else {
      UnsafeAccess.putByteAtOffset(obj, offset, value);
    }
  }

  public byte getByte(long offset, Object obj) {
    if (UnsafeAccess.bigEndian) {
      return UnsafeAccess.getByteFromObject(offset, obj);
    } else {
      return UnsafeAccess.getByteAtOffset(offset, obj);
    }
  }

  /**
   * Any nonzero byte reads as true, while putBoolean writes only 1 or 0.
   */
  public boolean getBoolean(long offset, Object obj) {
    if (UnsafeAccess.bigEndian) {
      return UnsafeAccess.getByteFromObject(offset, obj) != 0;
    } else {
      return UnsafeAccess.getByteAtOffset(offset, obj) != 0;
    }
  }

  /**
   * Checks that the Unsafe class declares the nine methods used for field and array offsets and
   * for int, long and object access. It only looks them up and never calls them.
   */
  public boolean isUnsafeAvailable() {
    // Both branches run the same probe. A nonzero mode reports failures to AccessorLog, and mode 0
    // reports them through UnsafeAccess.
    if (mode != 0) {
      // A null instance returns false without logging anything.
      if (unsafe == null) return false;
      try {
        Class<?> clazz = unsafe.getClass();
        clazz.getMethod("objectFieldOffset", new Class[]{Field.class});
        clazz.getMethod("arrayBaseOffset", new Class[]{Class.class});
        clazz.getMethod("arrayIndexScale", new Class[]{Class.class});
        Class[] types = {Object.class, Long.TYPE};
        clazz.getMethod("getInt", types);
        clazz.getMethod("putInt", new Class[]{Object.class, Long.TYPE, Integer.TYPE});
        clazz.getMethod("getLong", types);
        clazz.getMethod("putLong", new Class[]{Object.class, Long.TYPE, Long.TYPE});
        clazz.getMethod("getObject", types);
        clazz.getMethod("putObject", new Class[]{Object.class, Long.TYPE, Object.class});
        return true;
      } catch (Throwable t) {
        AccessorLog.reportThrowable(t);
        return false;
      }
    }
    if (unsafe == null) return false;
    try {
      Class<?> clazz = unsafe.getClass();
      clazz.getMethod("objectFieldOffset", new Class[]{Field.class});
      clazz.getMethod("arrayBaseOffset", new Class[]{Class.class});
      clazz.getMethod("arrayIndexScale", new Class[]{Class.class});
      Class[] types = {Object.class, Long.TYPE};
      clazz.getMethod("getInt", types);
      clazz.getMethod("putInt", new Class[]{Object.class, Long.TYPE, Integer.TYPE});
      clazz.getMethod("getLong", types);
      clazz.getMethod("putLong", new Class[]{Object.class, Long.TYPE, Long.TYPE});
      clazz.getMethod("getObject", types);
      clazz.getMethod("putObject", new Class[]{Object.class, Long.TYPE, Object.class});
      return true;
    } catch (Throwable t) {
      UnsafeAccess.logMissingMethod(t);
      return false;
    }
  }

  public double getDouble(long offset, Object obj) {
    // Reads eight bytes as a long and reinterprets the bits as a double.
    return Double.longBitsToDouble(unsafe.getLong(obj, offset));
  }

  public boolean isUnalignedAccessSupported() {
    return false;
  }

  public void copyMemory(long srcOffset, byte[] dst, long dstOffset, long length) {
    throw new UnsupportedOperationException();
  }

  public float getFloat(long offset, Object obj) {
    return Float.intBitsToFloat(unsafe.getInt(obj, offset));
  }

  public void putBoolean(Object obj, long offset, boolean value) {
    if (UnsafeAccess.bigEndian) {
      UnsafeAccess.putByteAt(obj, offset, value ? (byte) 1 : (byte) 0);
    } else {
      UnsafeAccess.putByteAtOffset(obj, offset, value ? (byte) 1 : (byte) 0);
    }
  }

  public float getFloatFallback(Object obj, long offset) {
    return Float.intBitsToFloat(unsafe.getInt(obj, offset));
  }

  public double getDoubleFallback(Object obj, long offset) {
    return Double.longBitsToDouble(unsafe.getLong(obj, offset));
  }

  public boolean getBooleanFallback(long offset, Object obj) {
    // Reads the aligned int that contains the byte and shifts the byte out of it.
    if (UnsafeAccess.bigEndian) {
      // For offset 13, the aligned int is at 13 & ~3 = 12. Big-endian shifts right by (~13 & 3) *
      // 8 = 16, and little-endian by (13 & 3) * 8 = 8. The cast then keeps the low byte.
      return (byte) (UnsafeAccess.getInt(obj, ~3L & offset) >>> (int) ((~offset & 3L) << 3)) != 0;
    } else {
      return (byte) (UnsafeAccess.getInt(obj, ~3L & offset) >>> (int) ((offset & 3L) << 3)) != 0;
    }
  }

  public byte getByteUnsupported(long position) {
    throw new UnsupportedOperationException();
  }

  public boolean getBooleanSafe(long offset, Object obj) {
    if (UnsafeAccess.bigEndian) {
      return UnsafeAccess.getBooleanBigEndian(offset, obj);
    } else {
      return UnsafeAccess.getBooleanLittleEndian(offset, obj);
    }
  }

  public void putBooleanFallback(Object obj, long offset, boolean value) {
    if (UnsafeAccess.bigEndian) {
      UnsafeAccess.putBooleanBigEndian(obj, offset, value);
    } else {
      UnsafeAccess.putBooleanLittleEndian(obj, offset, value);
    }
  }

  public void putDoubleFallback(Object obj, long offset, double value) {
    // Double.doubleToLongBits maps every NaN to a single canonical bit pattern before the write.
    unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
  }

  public void putFloatFallback(Object obj, long offset, float value) {
    // Float.floatToIntBits likewise canonicalises NaN before writing four bytes.
    unsafe.putInt(obj, offset, Float.floatToIntBits(value));
  }

  public void putDoubleSafe(Object obj, long offset, double value) {
    unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
  }

  public void putFloatSafe(Object obj, long offset, float value) {
    unsafe.putInt(obj, offset, Float.floatToIntBits(value));
  }

  public void putBooleanSafe(Object obj, long offset, boolean value) {
    if (UnsafeAccess.bigEndian) {
      UnsafeAccess.putBooleanBigEndian(obj, offset, value);
    } else {
      UnsafeAccess.putBooleanLittleEndian(obj, offset, value);
    }
  }

  public void putDouble(Object obj, long offset, double value) {
    unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
  }

  public void putFloat(Object obj, long offset, float value) {
    unsafe.putInt(obj, offset, Float.floatToIntBits(value));
  }
}
