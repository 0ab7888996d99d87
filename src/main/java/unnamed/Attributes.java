/*
 * Keeps attribute key/value pairs in parallel key and value arrays, with the field size counting
 * filled slots and spare capacity beyond it. Keys beginning with '/' hold internal objects, a
 * user-data map and a spans record, next to ordinary attributes. size(), indexOfUserKey and html
 * skip those internal entries, while indexOfKey, equals and hashCode see every slot. Lookups are
 * linear scans and put overwrites or appends. remove shifts later slots down and also shifts the
 * spans record, so its per-attribute ranges stay aligned with the remaining user keys.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.jsoup.helper.ValidationException;

public final class Attributes implements Iterable, Cloneable {
   /**
    * Count of filled slots, internal entries included, whereas size() counts only user keys; slots
    * at and above this count are null.
    */
   public int size;
   public String[] keys;
   public Object[] values;

   public Attributes() {
      this.size = 0;
      // Starts with room for three entries; ensureCapacity grows both arrays together so one index
      // always addresses a matching key and value.
      this.keys = new String[3];
      this.values = new Object[3];
   }

   public static String asString(Object value) {
      // Non-string values, such as the internal map, the spans object or null, read as the empty
      // string.
      return value instanceof String ? (String)value : "";
   }

   // Keys starting with '/' are internal and hidden from users.
   public static boolean isInternalKey(String key) {
      // A lone "/" is treated as a user key, because the length must exceed one.
      return key.length() > 1 && key.charAt(0) == '/';
   }

   /**
    * Keeps the first occurrence of each key and removes later matches, comparing
    * case-insensitively unless settings.caseSensitive is set; internal keys are compared too.
    * After a removal, other is stepped back because the next slot has shifted into its place.
    * Example, case-insensitive [a, A, b, a]: A is removed, giving [a, b, a], then the last a is
    * removed, leaving [a, b] and returning 2.
    */
   public final int removeDuplicates(ParseSettings settings) {
      int count = this.size;
      if (count == 0) {
         return 0;
      }

      boolean caseSensitive = settings.caseSensitive;
      int removed = 0;
      int index = 0;

      while(index < this.size) {
         String key = this.keys[index];
         ++index;

         for(int other = index; other < this.size; ++other) {
            String otherKey = this.keys[other];
            boolean same;
            if (caseSensitive) {
               same = key.equals(otherKey);
            } else {
               same = key.equalsIgnoreCase(otherKey);
            }

            if (same) {
               ++removed;
               this.remove(other);
               --other;
            }
         }
      }

      return removed;
   }

   /**
    * Requires minCapacity to be no smaller than size. When growth is needed, the new length is 3
    * if the arrays are shorter than 3, otherwise twice size, raised to minCapacity if that is
    * larger. Example: length 3 and size 3 with minCapacity 4 gives 6, while minCapacity 8 gives 8.
    */
   public final void ensureCapacity(int minCapacity) {
      boolean valid;
      if (minCapacity >= this.size) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions2.requireTrue(valid);
      String[] currentKeys = this.keys;
      int length = currentKeys.length;
      if (length < minCapacity) {
         int grown;
         if (length >= 3) {
            grown = this.size * 2;
         } else {
            grown = 3;
         }

         int newCapacity = grown;
         if (minCapacity > grown) {
            newCapacity = minCapacity;
         }

         this.keys = Arrays.copyOf(currentKeys, newCapacity);
         this.values = Arrays.copyOf(this.values, newCapacity);
      }
   }

   /**
    * Exact-case lookup that returns "" both when the key is absent and when its value is not a
    * string.
    */
   public final String get(String key) {
      int index = this.indexOfKey(key);
      return index == -1 ? "" : asString(this.values[index]);
   }

   /**
    * Returns the object stored under the internal spans key, or null when none has been added.
    */
   public final CacheKey6 spans() {
      int index = this.indexOfKey("/jsoup.spans");
      CacheKey6 spans;
      if (index == -1) {
         spans = null;
      } else {
         spans = (CacheKey6)this.values[index];
      }

      return spans;
   }

   /**
    * Order-independent comparison: slot counts, internal entries included, must match, and each
    * key here must be found in the other with an Objects.equals value.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && Attributes.class == other.getClass()) {
            Attributes that = (Attributes)other;
            if (this.size != that.size) {
               return false;
            }

            for(int i = 0; i < this.size; ++i) {
               String key = this.keys[i];
               int index = that.indexOfKey(key);
               if (index == -1 || !Objects.equals(this.values[i], that.values[index])) {
                  return false;
               }
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Creates and stores an empty map on first use, so even a read adds an internal entry; later
    * calls return that same map.
    */
   public final Map userData() {
      int index = this.indexOfKey("/jsoup.userdata");
      if (index == -1) {
         HashMap map = new HashMap();
         this.add(map, "/jsoup.userdata");
         return map;
      } else {
         return (Map)this.values[index];
      }
   }

   /**
    * Counts positions among user keys only, with a case-sensitive match; for keys [/x, id, class],
    * "class" gives 1 here but 2 from indexOfKey.
    */
   public final int indexOfUserKey(String key) {
      Preconditions2.requireNonNull(key);
      int userIndex = 0;

      for(int i = 0; i < this.size; ++i) {
         String current = this.keys[i];
         if (!isInternalKey(current)) {
            if (key.equals(current)) {
               return userIndex;
            }

            ++userIndex;
         }
      }

      return -1;
   }

   /**
    * Sums key-hash XOR value-hash over the slots, so the result ignores order the same way equals
    * does.
    */
   @Override
   public final int hashCode() {
      int result = this.size;

      for(int i = 0; i < this.size; ++i) {
         result += Objects.hashCode(this.keys[i]) ^ Objects.hashCode(this.values[i]);
      }

      return result;
   }

   /**
    * Rejects a null key, then returns the first exact match or -1.
    */
   public final int indexOfKey(String key) {
      Preconditions2.requireNonNull(key);

      for(int i = 0; i < this.size; ++i) {
         if (key.equals(this.keys[i])) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public final Iterator iterator() {
      return new ValueIterator(this);
   }

   public final int indexOfKeyIgnoreCase(String key) {
      Preconditions2.requireNonNull(key);

      for(int i = 0; i < this.size; ++i) {
         if (key.equalsIgnoreCase(this.keys[i])) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Sizes the arrays for this.size plus the other's user-key count. When this is empty, values
    * are appended without any lookup. Otherwise put replaces existing keys and the attribute's
    * owner is set to this. Non-string values arrive as "".
    */
   public final void addAll(Attributes other) {
      int otherSize = other.size();
      if (otherSize != 0) {
         this.ensureCapacity(this.size + otherSize);
         boolean needsPut;
         if (this.size != 0) {
            needsPut = true;
         } else {
            needsPut = false;
         }

         ValueIterator iterator = new ValueIterator(other);

         while(iterator.hasNext()) {
            Attribute attribute = (Attribute)iterator.next();
            String key = attribute.key;
            if (needsPut) {
               this.put(key, asString(attribute.value));
               attribute.owner = this;
            } else {
               this.add(asString(attribute.value), key);
            }
         }
      }

   }

   /**
    * Visible attribute count, meaning the slots whose key is not internal.
    */
   public final int size() {
      if (this.size == 0) {
         return 0;
      }

      int count = 0;

      for(int i = 0; i < this.size; ++i) {
         if (!isInternalKey(this.keys[i])) {
            ++count;
         }
      }

      return count;
   }

   /**
    * Replaces the value in place when the exact key exists, so its position is kept; otherwise
    * appends.
    */
   public final void put(String key, String value) {
      Preconditions2.requireNonNull(key);
      int index = this.indexOfKey(key);
      if (index != -1) {
         this.values[index] = value;
      } else {
         this.add(value, key);
      }

   }

   /**
    * The index is checked only against size. When a spans record exists and a user key is removed,
    * its user index (the number of user keys before it) selects a block. Later blocks shift left
    * and the freed tail is set to -1. Example: with ranges of length 12 and user index 1,
    * ranges[8..11] are copied to [4..7], then [8..11] are filled with -1.
    */
   public final void remove(int index) {
      if (index >= this.size) {
         throw new ValidationException("Must be false");
      }

      CacheKey6 spans = this.spans();
      if (spans != null && !isInternalKey(this.keys[index])) {
         int userIndex = 0;

         for(int i = 0; i < index; ++i) {
            if (!isInternalKey(this.keys[i])) {
               ++userIndex;
            }
         }

         if (userIndex >= 0) {
            // Each user attribute owns four slots in the span ranges.
            int[] ranges = spans.sizes;
            int start = userIndex * 4;
            if (start < ranges.length) {
               int next = start + 4;
               int remaining = ranges.length - next;
               if (remaining > 0) {
                  System.arraycopy(ranges, next, ranges, start, remaining);
               }

               Arrays.fill(ranges, ranges.length - 4, ranges.length, -1);
            }
         }
      }

      int shifted = this.size - index - 1;
      if (shifted > 0) {
         String[] currentKeys = this.keys;
         int next = index + 1;
         System.arraycopy(currentKeys, next, currentKeys, index, shifted);
         Object[] currentValues = this.values;
         System.arraycopy(currentValues, next, currentValues, index, shifted);
      }

      // Clearing the vacated last slot drops its references, so the region past size stays null.
      int last = this.size - 1;
      this.size = last;
      this.keys[last] = null;
      this.values[last] = null;
   }

   @Override
   public final Attributes clone() {
      Attributes copy;
      try {
         copy = (Attributes)super.clone();
      } catch (CloneNotSupportedException e) {
         DispatchHelper.throwRuntime(e);
         return null;
      }

      copy.size = this.size;
      copy.keys = Arrays.copyOf(this.keys, this.size);
      copy.values = Arrays.copyOf(this.values, this.size);
      int index = this.indexOfKey("/jsoup.userdata");
      if (index != -1) {
         copy.values[index] = new HashMap((Map)this.values[index]);
      }

      index = this.indexOfKey("/jsoup.spans");
      if (index != -1) {
         copy.values[index] = ((CacheKey6)this.values[index]).copy();
      }

      return copy;
   }

   public final String getIgnoreCase(String key) {
      int index = this.indexOfKeyIgnoreCase(key);
      return index == -1 ? "" : asString(this.values[index]);
   }

   /**
    * Renders through html with a fresh default ParserOptions.
    */
   @Override
   public final String toString() {
      StringBuilder builder = TextUtils3.obtainBuilder();
      HTMLPrinter printer = HTMLPrinter.forBuilder(builder);
      ParserOptions options = new ParserOptions();
      this.html(printer, options);
      return TextUtils3.toStringAndRecycle(builder);
   }

   /**
    * Appends without checking for an existing key; use put when an existing key should be
    * replaced.
    */
   public final void add(Object value, String key) {
      this.ensureCapacity(this.size + 1);
      String[] currentKeys = this.keys;
      int count = this.size;
      currentKeys[count] = key;
      this.values[count] = value;
      this.size = count + 1;
   }

   /**
    * Writes each user attribute preceded by a space, skipping internal entries. The first time
    * normalizeKey changes a key, a set of all user keys is built, passed through normalizeCase
    * unless depth is 2. The renamed key then gets '_' prefixes until unused and is added to the
    * set, so later renames avoid it too. Example: if normalizing gives x and x already exists, _x
    * is written, or __x if _x exists as well.
    */
   public final void html(HTMLPrinter printer, ParserOptions options) {
      int count = this.size;
      int depth = options.depth;
      HashSet seen = null;

      for(int i = 0; i < count; ++i) {
         String key = this.keys[i];
         if (!isInternalKey(key)) {
            String normalized = Attribute.normalizeKey(depth, key);
            if (!normalized.equals(key)) {
               if (seen == null) {
                  seen = new HashSet(this.size);

                  for(int j = 0; j < this.size; ++j) {
                     String existing = this.keys[j];
                     if (!isInternalKey(existing)) {
                        if (depth != 2) {
                           existing = AtomicHelper.normalizeCase(existing);
                        }

                        seen.add(existing);
                     }
                  }
               }

               // Rename keys that clash after normalization by prefixing '_'.
               while(true) {
                  String candidate;
                  if (depth == 2) {
                     candidate = normalized;
                  } else {
                     candidate = AtomicHelper.normalizeCase(normalized);
                  }

                  if (seen.add(candidate)) {
                     break;
                  }

                  normalized = TextUtils3.toStringAndRecycle(TextUtils3.obtainBuilder().append('_').append(normalized));
               }
            }

            // The value is cast to String; only user keys reach this point.
            Attribute.create(normalized, (String)this.values[i], printer.append(' '), options);
         }
      }

   }
}
