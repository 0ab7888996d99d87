/*
 * Converts between JVM values and the native realm_value_t, with one converter per value kind
 * chosen by typeCode. toRealmValue casts the input to the type for its code and has the holder, or
 * the default allocator for object ids and UUIDs, build the native value. fromRealmValue reads the
 * native type tag: a tag of 0 gives null, and any other tag reads the field for this converter's
 * code back into a JVM object. The switches go by typeCode alone, so the behaviour of each
 * constant is set by its code, as listed at each field.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.Unit;

import org.mongodb.kbson.BsonObjectId;
import org.mongodb.kbson.BsonObjectId$Companion;

public final class RealmValueType extends IdentityTransformer {
   /**
    * Code 0 selects the Boolean branch in both switches.
    */
   public static final RealmValueType NULL = new RealmValueType((byte) 0);
   /**
    * Code 1 selects the byte array branch.
    */
   public static final RealmValueType STRING_VALUE = new RealmValueType((byte) 1);
   /**
    * Code 2 selects the BsonDecimal128 branch.
    */
   public static final RealmValueType INTEGER = new RealmValueType((byte) 2);
   /**
    * Code 3 selects the Double branch.
    */
   public static final RealmValueType BOOLEAN = new RealmValueType((byte) 3);
   /**
    * Code 4 selects the Float branch.
    */
   public static final RealmValueType FLOAT_VALUE = new RealmValueType((byte) 4);
   /**
    * Code 5 selects the Long (integer) branch.
    */
   public static final RealmValueType DOUBLE_VALUE = new RealmValueType((byte) 5);
   /**
    * Code 6 selects the BsonObjectId branch.
    */
   public static final RealmValueType BINARY = new RealmValueType((byte) 6);
   /**
    * Code 7 selects the timestamp branch.
    */
   public static final RealmValueType OBJECT_ID = new RealmValueType((byte) 7);
   /**
    * Code 8 selects the UUID branch.
    */
   public static final RealmValueType UUID = new RealmValueType((byte) 8);
   /**
    * Code 9 matches no case, so it takes the String default in both switches.
    */
   public static final RealmValueType DECIMAL128 = new RealmValueType((byte) 9);
   /**
    * Picks the branch in both conversions. Any value outside 0 to 8 is treated as String.
    */
   public final byte typeCode;


   public RealmValueType(byte code) {
      this.typeCode = code;
   }

   @Override
   public final realm_value_t toRealmValue(FlexibleHolder holder, Object value) {
      switch (this.typeCode) {
         case 0:
            // Each cast throws ClassCastException if value is not the code's type. A null value
            // passes through to the holder.
            Boolean flag = (Boolean) value;
            return holder.newBooleanValue(flag);
         case 1:
            byte[] data = (byte[]) value;
            return holder.newBinaryValue(data);
         case 2:
            BsonDecimal128 decimal = (BsonDecimal128) value;
            return holder.newDecimalValue(decimal);
         case 3:
            Double doubleValue = (Double) value;
            return holder.newDoubleValue(doubleValue);
         case 4:
            Float floatValue = (Float) value;
            return holder.newFloatValue(floatValue);
         case 5:
            Long longValue = (Long) value;
            return holder.newIntValue(longValue);
         case 6:
            BsonObjectId objectId = (BsonObjectId) value;
           // A null id becomes a null byte array for the allocator; otherwise its raw bytes are
           // passed.
           byte[] bs = objectId != null ? objectId.toByteArray() : null;
			return ValueAllocator.DEFAULT.objectIdValue(bs);
         case 7:
            RealmInstantType instant = (RealmInstantType) value;
            TimestampSource source;
            // The value is cast first to TimestampSource and then to CounterSource, so the instant
            // type in use must implement both. Null stays null.
            if (instant != null) {
               source = (TimestampSource) instant;
            } else {
               source = null;
            }

            return holder.newTimestampValue((CounterSource) source);
         case 8:
            RealmUuid uuid = (RealmUuid) value;
            byte[] uuidBytes;
            if (uuid != null) {
               // The bytes are read straight off RealmUuidImpl, so any other RealmUuid
               // implementation fails the cast.
               uuidBytes = ((RealmUuidImpl) uuid).bytes;
            } else {
               uuidBytes = null;
            }

            return ValueAllocator.DEFAULT.uuidValue(uuidBytes);
         default:
            String text = (String) value;
            return holder.newStringValue(text);
      }

   }

   @Override
   public final Object fromRealmValue(realm_value_t realmValue) {
      Object result;
      switch (this.typeCode) {
         case 0:
            // A type tag of 0 gives null in every branch. Any other tag is taken to hold this
            // converter's type without further checks.
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) != 0) {
               result = Boolean.valueOf(realmcJNI.realm_value_t__boolean_get(realmValue.swigCPtr, realmValue));
            } else {
               result = null;
            }
            break;
         case 1:
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) != 0) {
               result = realmValue.getBinary().getData();
              // getClass null-checks the data, so a missing binary payload under a non-zero tag
              // throws.
              result.getClass();
            } else {
               result = null;
            }
            break;
         case 2:
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) != 0) {
               // The two 64-bit words are copied and passed high-first: index 1 as high and index
               // 0 as low. For example, words {5, 7} call create(7, 5).
               long[] parts = realmValue.getDecimal128().getW();
               parts.getClass();
               long[] words = Arrays.copyOf(parts, parts.length);
               long high = words[1];
               long low = words[0];
               result = LongRangeFactory.create(high, low);
            } else {
               result = null;
            }
            break;
         case 3:
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) != 0) {
               result = Double.valueOf(realmcJNI.realm_value_t_dnum_get(realmValue.swigCPtr, realmValue));
            } else {
               result = null;
            }
            break;
         case 4:
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) != 0) {
               result = Float.valueOf(realmcJNI.realm_value_t_fnum_get(realmValue.swigCPtr, realmValue));
            } else {
               result = null;
            }
            break;
         case 5:
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) != 0) {
               result = Long.valueOf(realmcJNI.realm_value_t_integer_get(realmValue.swigCPtr, realmValue));
            } else {
               result = null;
            }
            break;
         case 6:
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) != 0) {
               BsonObjectId$Companion companion = BsonObjectId.Companion;
               // Each native short carries one byte. The loop narrows them into a 12-byte array,
               // keeping the low 8 bits, so 255 becomes -1. More than 12 shorts would throw
               // ArrayIndexOutOfBoundsException.
               byte[] bs = new byte[12];
               short[] ns = realmValue.getObject_id().getBytes();
               ns.getClass();
               Collection collection = new ArrayList(ns.length);
               int index = 0;

               for (int target = 0; index < ns.length; ++target) {
                  bs[target] = (byte) ns[index];
                  collection.add(Unit.INSTANCE);
                  ++index;
               }

               companion.getClass();
               // The companion builds the BsonObjectId from the filled 12-byte array.
               result = companion.invoke(bs);
            } else {
               result = null;
            }
            break;
         case 7:
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) != 0) {
               // Seconds and nanoseconds are read through two separate getTimestamp calls.
               result = new RealmInstant(realmValue.getTimestamp().getSeconds(), realmValue.getTimestamp().getNanoseconds());
            } else {
               result = null;
            }
            break;
         case 8:
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) != 0) {
               // Same narrowing as the object id, but into 16 bytes that back a new RealmUuidImpl.
               byte[] bs = new byte[16];
               short[] ns = realmValue.getUuid().getBytes();
               ns.getClass();
               Collection collection = new ArrayList(ns.length);
               int index = 0;

               for (int target = 0; index < ns.length; ++target) {
                  bs[target] = (byte) ns[index];
                  collection.add(Unit.INSTANCE);
                  ++index;
               }

               result = new RealmUuidImpl(bs);
            } else {
               result = null;
            }
            break;
         default:
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) != 0) {
               // The string comes back directly through JNI, and getClass null-checks it.
               result = realmcJNI.realm_value_t_string_get(realmValue.swigCPtr, realmValue);
               result.getClass();
            } else {
               result = null;
            }
      }

      return result;
   }
}
