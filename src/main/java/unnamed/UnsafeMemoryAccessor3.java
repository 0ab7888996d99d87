/*
 * Reads and writes primitive values at raw offsets for UnsafeAccessor, keyed by a variant byte
 * that is also passed to the superclass. Byte and boolean access goes through UnsafeMemory, using
 * its direct path when hasMemoryAccess is set and its fallback otherwise. Float and double access
 * goes straight to the Unsafe instance as int and long bit patterns. In every method, case 0 and
 * default run identical code, so the variant does not change behaviour here.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends UnsafeAccessor {
   public final byte variant;

   public UnsafeMemoryAccessor3(Unsafe unsafe, byte variant) {
      super(unsafe, variant);
      this.variant = variant;
   }

   @Override
   public final void putByte(Object nullable, long offset, byte value) {
      switch(this.variant) {
         case 0:
            // hasMemoryAccess is read on each call, so the path follows its current value rather
            // than one fixed at construction.
            if(UnsafeMemory.hasMemoryAccess) {
               UnsafeMemory.putByteDirect(nullable, offset, value);
               return;
            }

            UnsafeMemory.putByteFallback(nullable, offset, value);
            return;
         default:
            if(UnsafeMemory.hasMemoryAccess) {
               UnsafeMemory.putByteDirect(nullable, offset, value);
               return;
            }

            UnsafeMemory.putByteFallback(nullable, offset, value);
      }
   }

   @Override
   public final boolean getBoolean(long offset, Object target) {
      boolean result;
      switch(this.variant) {
         case 0:
            // A boolean is read from the single byte at the offset, the same byte that putBoolean
            // writes.
            if(UnsafeMemory.hasMemoryAccess) {
               result = UnsafeMemory.getBooleanDirect(target, offset);
            } else {
               result = UnsafeMemory.getBooleanFallback(target, offset);
            }

            return result;
         default:
            if(UnsafeMemory.hasMemoryAccess) {
               result = UnsafeMemory.getBooleanDirect(target, offset);
            } else {
               result = UnsafeMemory.getBooleanFallback(target, offset);
            }

            return result;
      }
   }

   @Override
   public final void putBoolean(Object nullable, long offset, boolean value) {
      switch(this.variant) {
         case 0:
            if(UnsafeMemory.hasMemoryAccess) {
               byte directByte;
               // Booleans are stored as one byte, 1 for true and 0 for false, so they reuse the
               // byte write path.
               if(value) {
                  directByte = 1;
               } else {
                  directByte = 0;
               }

               UnsafeMemory.putByteDirect(nullable, offset, directByte);
               return;
            }

            byte fallbackByte;
            if(value) {
               fallbackByte = 1;
            } else {
               fallbackByte = 0;
            }

            UnsafeMemory.putByteFallback(nullable, offset, fallbackByte);
            return;
         default:
            if(UnsafeMemory.hasMemoryAccess) {
               byte otherDirectByte;
               if(value) {
                  otherDirectByte = 1;
               } else {
                  otherDirectByte = 0;
               }

               UnsafeMemory.putByteDirect(nullable, offset, otherDirectByte);
               return;
            }

            byte otherFallbackByte;
            if(value) {
               otherFallbackByte = 1;
            } else {
               otherFallbackByte = 0;
            }

            UnsafeMemory.putByteFallback(nullable, offset, otherFallbackByte);
      }
   }

   @Override
   public final void putDouble(Object nullable, long offset, double value) {
      switch(this.variant) {
         case 0:
            // A double is stored as its 64-bit IEEE 754 pattern, so 1.0 is written as
            // 0x3FF0000000000000. doubleToLongBits folds every NaN to one canonical pattern.
            long bits = Double.doubleToLongBits(value);
            ((Unsafe)this.unsafe).putLong(nullable, offset, bits);
            return;
         default:
            bits = Double.doubleToLongBits(value);
            ((Unsafe)this.unsafe).putLong(nullable, offset, bits);
      }
   }

   @Override
   public final float getFloat(long offset, Object target) {
      float result;
      switch(this.variant) {
         case 0:
            // The 32-bit int at the offset is reinterpreted bit for bit as a float, so 0x3F800000
            // reads as 1.0f.
            result = Float.intBitsToFloat(((Unsafe)this.unsafe).getInt(target, offset));
            break;
         default:
            result = Float.intBitsToFloat(((Unsafe)this.unsafe).getInt(target, offset));
      }

      return result;
   }

   @Override
   public final void putFloat(Object nullable, long offset, float value) {
      switch(this.variant) {
         case 0:
            // floatToIntBits also canonicalizes NaN, so a NaN with a custom payload is not kept on
            // write.
            int bits = Float.floatToIntBits(value);
            ((Unsafe)this.unsafe).putInt(nullable, offset, bits);
            return;
         default:
            bits = Float.floatToIntBits(value);
            ((Unsafe)this.unsafe).putInt(nullable, offset, bits);
      }
   }

   @Override
   public final double getDouble(long offset, Object target) {
      double result;
      switch(this.variant) {
         case 0:
            // Mirror of putDouble: the long at the offset is turned back into a double bit for
            // bit.
            result = Double.longBitsToDouble(((Unsafe)this.unsafe).getLong(target, offset));
            break;
         default:
            result = Double.longBitsToDouble(((Unsafe)this.unsafe).getLong(target, offset));
      }

      return result;
   }
}
