/*
 * Serves many unrelated roles, chosen by the type byte each constructor sets. In each role, size
 * and data mean something different. Data can be a char buffer for JSON text, a long array used as
 * a set, or a 1-based min-heap of timed entries. It can also be an animation tween, a span target,
 * a decode job, or a database open helper's initializer. Every method casts data to the type its
 * role needs, so calling a method meant for another role fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class TypedBuffer implements TimedVectorSpec, PrimitiveWriter {
   /**
    * Set to 10, 4, 2, 9 or 1 by the typed constructors, or to any byte by the last one; toString
    * branches on 2 and 5.
    */
   public byte type;
   /**
    * Role-dependent: chars written, longs stored, heap entry count, duration, count, limit or
    * schema version.
    */
   public int size;
   public Object data;

   public TypedBuffer(int duration, CoroutineValue easing) {
      this.type = 10;
      this.size = duration;
      this.data = new SocketConnection(new FloatTween(duration, easing));
   }

   /**
    * Deletes an SQLite database file, but skips ":memory:" in any letter case and blank paths. Any
    * exception from the delete is swallowed.
    */
   public static void deleteDatabaseFile(String path) {
      if (!path.equalsIgnoreCase(":memory:")) {
         // trim surrounding whitespace to check for a blank path
         int end = path.length() - 1;
         int start = 0;
         boolean startFound = false;
         while (start <= end) {
            boolean isWhitespace;
            // Characters at or below 32 (space and control characters) count as blank, as in
            // String.trim.
            if (ComposeParcelUtils.compareInts(path.charAt(!startFound ? start : end), 32) <= 0) {
               isWhitespace = true;
            } else {
               isWhitespace = false;
            }

            if (!startFound) {
               if (!isWhitespace) {
                  startFound = true;
                  continue;
               }

               ++start;
               continue;
            }

            if (!isWhitespace) {
               break;
            }

            --end;
         }

         // For "  a " start stops at 2 and end at 2, leaving "a", so deletion goes ahead; an
         // all-blank path leaves an empty range and returns.
         if (path.subSequence(start, end + 1).toString().length() == 0) {
            return;
         }

         try {
            File file = new File(path);
            SQLiteDatabase.deleteDatabase(file);
         } catch (Exception e) {
         }
      }

   }

   /**
    * Fast path: the whole string is copied between quotes, then scanned; no escapes means done.
    * For "ab" at size 0 this gives "ab" in quotes at slots 0-3 and size 4.
    */
   @Override
   public void writeString(String value) {
      value.getClass();
      // Two extra slots for the opening and closing quotes.
      int required = value.length() + 2;
      this.ensureCapacity(this.size, required);
      char[] buffer = (char[])this.data;
      int position = this.size;
      int start = position + 1;
      buffer[position] = '"';
      int length = value.length();
      value.getChars(0, length, buffer, start);
      int end = length + start;

      for(int index = start; index < end; ++index) {
         char current = buffer[index];
         byte[] markers = JsonStringEscaper.ESCAPE_MODES;
         // A non-zero mode means the char needs escaping; from here the rest is rewritten, since
         // later escapes shift positions.
         if (current < markers.length && markers[current] != 0) {
            // an escape is needed: rewrite the rest of the string character by character
            int valueLength = value.length();
            // index - start maps the buffer slot back to the string position, because the chars
            // before it were copied unchanged.
            for(int charIndex = index - start; charIndex < valueLength; ++charIndex) {
               // Reserves room for a two-char escape; size is not updated for plain chars until
               // the closing quote.
               this.ensureCapacity(index, 2);
               char ch = value.charAt(charIndex);
               byte[] currentMarkers = JsonStringEscaper.ESCAPE_MODES;
               int next;
               if (ch < currentMarkers.length) {
                  byte marker = currentMarkers[ch];
                  if (marker != 0) {
                     // Mode 1 takes a full escape string from ESCAPES; any other mode is the char
                     // written after a backslash.
                     if (marker == 1) {
                        String escape = JsonStringEscaper.ESCAPES[ch];
                        escape.getClass();
                        this.ensureCapacity(index, escape.length());
                        char[] grown = (char[])this.data;
                        escape.getChars(0, escape.length(), grown, index);
                        index = this.size = escape.length() + index;
                        continue;
                     }

                     char[] grown = (char[])this.data;
                     grown[index] = '\\';
                     grown[index + 1] = (char)marker;
                     index += 2;
                     this.size = index;
                     continue;
                  }

                  char[] grown = (char[])this.data;
                  next = index + 1;
                  grown[index] = ch;
               } else {
                  char[] grown = (char[])this.data;
                  next = index + 1;
                  grown[index] = ch;
               }

               index = next;
            }

            this.ensureCapacity(index, 1);
            ((char[])this.data)[index] = '"';
            this.size = index + 1;
            return;
         }
      }

      buffer[end] = '"';
      this.size = end + 1;
   }

   /**
    * Linear scan of the first size longs.
    */
   public boolean containsLong(long value) {
      int count = this.size;

      for(int index = 0; index < count; ++index) {
         if (((long[])this.data)[index] == value) {
            return true;
         }
      }

      return false;
   }

   /**
    * Moves an entry up a 1-based min-heap ordered by timestamp: the parent of slot 5 is 2, and
    * slot 0 is never used. Each parent that moves down gets its heapIndex updated, so heapIndex
    * always matches the slot.
    */
   public void siftUp(int index, TimedEntry entry) {
      while(true) {
         int parentIndex = index >> 1;
         if (parentIndex == 0) {
            break;
         }

         TimedEntry parent = ((TimedEntry[])this.data)[parentIndex];
         parent.getClass();
         long parentTime = parent.timestamp;
         // Stops when the entry's timestamp minus the parent's is not negative; the difference is
         // compared with zero, not the raw values.
         if (ComposeParcelUtils.compareLongs(0L, entry.timestamp - parentTime) <= 0) {
            break;
         }

         parent.heapIndex = index;
         ((TimedEntry[])this.data)[index] = parent;
         index = parentIndex;
      }

      ((TimedEntry[])this.data)[index] = entry;
      entry.heapIndex = index;
   }

   @Override
   public AbstractTrack findOrCreate(long playTime, AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
      return ((SocketConnection)this.data).findOrCreate(playTime, initial, target, velocity);
   }

   public void setSpan(SpanSource source, int start, int end) {
      ((SpanTarget)this.data).setSpan(new SpanAdapter(source), start, end);
   }

   /**
    * An empty string is a no-op; otherwise it is copied with no escaping.
    */
   @Override
   public void writeRaw(String value) {
      value.getClass();
      int length = value.length();
      if (length != 0) {
         this.ensureCapacity(this.size, length);
         char[] buffer = (char[])this.data;
         int position = this.size;
         value.getChars(0, value.length(), buffer, position);
         this.size += length;
      }
   }

   @Override
   public void writeChar(char value) {
      this.ensureCapacity(this.size, 1);
      ((char[])this.data)[this.size++] = value;
   }

   @Override
   public int length2() {
      return this.size;
   }

   /**
    * Set semantics: a value already present is ignored. When full, the array grows to the larger
    * of count+1 and double: length 0 becomes 1, length 4 becomes 8.
    */
   public void addLong(long value) {
      if (!this.containsLong(value)) {
         int count = this.size;
         long[] values = (long[])this.data;
         if (count >= values.length) {
            values = Arrays.copyOf(values, Math.max(count + 1, values.length * 2));
            this.data = values;
         }

         values[count] = value;
         if (count >= this.size) {
            ++count;
            this.size = count;
         }
      }

   }

   @Override
   public AbstractTrack findOrCreateAsync(long playTime, AbstractTrack initial, AbstractTrack target, AbstractTrack velocity) {
      return ((SocketConnection)this.data).findOrCreateAsync(playTime, initial, target, velocity);
   }

   /**
    * Removes the first match and shifts later values left, so order is kept; a missing value
    * changes nothing.
    */
   public void removeLong(long value) {
      int count = this.size;

      for(int index = 0; index < count; ++index) {
         if (value == ((long[])this.data)[index]) {
            int last = this.size - 1;
            int next;
            for(; index < last; index = next) {
               long[] values = (long[])this.data;
               next = index + 1;
               values[index] = values[next];
            }

            --this.size;
            return;
         }
      }

   }

   /**
    * Grows the char buffer when its length is not greater than position+extra, to the larger of
    * that sum and twice the position. With length 10, position 8 and extra 3, the new length is
    * 16.
    */
   public void ensureCapacity(int position, int extra) {
      int required = extra + position;
      char[] buffer = (char[])this.data;
      if (buffer.length <= required) {
         int doubled = position * 2;
         this.data = Arrays.copyOf(buffer, required < doubled ? doubled : required);
      }
   }

   /**
    * Removes an entry from the heap by its heapIndex, where -1 means not in the heap. The last
    * entry (slot size) fills the hole and moves down or up as needed.
    */
   public void remove(TimedEntry entry) {
      int index = entry.heapIndex;
      if (index != -1) {
         int lastIndex = this.size;
         TimedEntry last = ((TimedEntry[])this.data)[lastIndex];
         last.getClass();
         entry.heapIndex = -1;
         ((TimedEntry[])this.data)[lastIndex] = null;
         this.size = lastIndex - 1;
         // If the removed entry was the last one, clearing its slot is all that is needed.
         if (entry == last) {
            return;
         }

         long removedTime = entry.timestamp;
         int order = ComposeParcelUtils.compareLongs(0L, last.timestamp - removedTime);
         // Equal timestamps let the last entry take the hole with no further moves.
         if (order == 0) {
            ((TimedEntry[])this.data)[index] = last;
            last.heapIndex = index;
            return;
         }

         // A later timestamp than the removed one sends the entry down; an earlier one sends it
         // up.
         if (order < 0) {
            // move the former last entry down towards the leaves
            while(true) {
               int left = index << 1;
               int right = left + 1;
               int count = this.size;
               TimedEntry child;
               if (right <= count) {
                  child = ((TimedEntry[])this.data)[left];
                  child.getClass();
                  TimedEntry rightChild = ((TimedEntry[])this.data)[right];
                  rightChild.getClass();
                  long leftTime = child.timestamp;
                  // Picks the child with the smaller timestamp; on a tie the right child is taken.
                  if (ComposeParcelUtils.compareLongs(0L, rightChild.timestamp - leftTime) >= 0) {
                     child = rightChild;
                  }
               } else {
                  if (left > count) {
                     break;
                  }

                  child = ((TimedEntry[])this.data)[left];
                  child.getClass();
               }

               long lastTime = last.timestamp;
               // Stops once the smaller child is not earlier than the moving entry.
               if (ComposeParcelUtils.compareLongs(0L, child.timestamp - lastTime) <= 0) {
                  break;
               }

               int childIndex = child.heapIndex;
               child.heapIndex = index;
               ((TimedEntry[])this.data)[index] = child;
               index = childIndex;
            }

            ((TimedEntry[])this.data)[index] = last;
            last.heapIndex = index;
            return;
         }

         this.siftUp(index, last);
         return;
      }

      // Reached only when the entry is not in the heap.
      Errors.illegalArgument("Failed requirement.");
   }

   @Override
   public String toString() {
      StringBuilder builder;
      switch(this.type) {
      case 2:
         builder = new StringBuilder("ExistenceFilter{count=");
         builder.append(this.size);
         builder.append(", unchangedNames=");
         builder.append((NameFilter)this.data);
         builder.append('}');
         return builder.toString();
      case 5:
         return new String((char[])this.data, 0, this.size);
      default:
         return super.toString();
      }
   }

   @Override
   public int getFlags() {
      return 0;
   }

   /**
    * Writes the decimal text unquoted.
    */
   @Override
   public void writeLong(long value) {
      this.writeRaw(String.valueOf(value));
   }

   public TypedBuffer(Context context, long limit) {
      this.type = 4;
      ContextHolder2 binding = new ContextHolder2(context, false);
      // The limit is cut to int by the cast.
      this.size = (int)limit;
      this.data = binding;
   }

   public TypedBuffer(int count, NameFilter unchangedNames) {
      this.type = 2;
      this.size = count;
      this.data = unchangedNames;
   }

   public TypedBuffer(SpanTarget target, int count) {
      this.type = 9;
      this.data = target;
      this.type = 9;
      this.size = count;
   }

   public TypedBuffer(DecodeJob job, int count) {
      this.type = 1;
      this.data = job;
      this.size = count;
   }

   /**
    * Type 1, a decode job's decode callback for data from one source (size): a freshly decoded
    * resource is handed to the job, which transforms it.
    */
   public DecodeResult onResourceDecoded(DecodeResult decoded) {
      return ((DecodeJob) this.data).onResourceDecoded(this.size, decoded);
   }

   /**
    * Type 11, an open helper's callback (SQLiteHelper): size is the schema version and data the
    * database's ConnectionInitializer, whose open delegate makes the schema and hears of each open.
    */
   public void onCreate(BillingSupport db) {
      ((ConnectionInitializer) this.data).callback.onCreate(new LiteralTextFactory(db));
   }

   public void onOpen(BillingSupport db) {
      ConnectionInitializer manager = (ConnectionInitializer) this.data;
      manager.callback.onOpen(new LiteralTextFactory(db));
      // Set only after the callback returns, so a throwing callback leaves the flag unset.
      manager.isConfigured = true;
   }

   /**
    * No migration is run here: the version change fails unless destructive migration (or, going
    * down, downgrade) is allowed, and then every table is dropped and the schema made afresh.
    */
   public void onUpgrade(BillingSupport db, int oldVersion, int newVersion) {
      DatabaseBuilderConfig config = ((ConnectionInitializer) this.data).configuration;
      // Going from 3 down to 2 with downgrade allowed goes ahead; going up from 2 to 3 without
      // destructive migration throws.
      if (!config.allowDestructiveMigration && !(oldVersion > newVersion && config.allowDowngrade)) {
         throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
      }
      ArrayList<String> tables = new ArrayList<>();
      // Lists user tables, leaving out SQLite's own tables and android_metadata.
      Cursor cursor = db.database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null);
      // All names are read and the cursor closed before any table is dropped.
      try {
         while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
         }
      } finally {
         cursor.close();
      }
      for (String table : tables) {
         // Backticks are doubled so every table name stays one quoted identifier.
         db.database.execSQL("DROP TABLE IF EXISTS `" + table.replace("`", "``") + "`");
      }
      // Rebuilds the schema on the emptied database.
      this.onCreate(db);
   }

   /**
    * Leaves size 0 and data null, so data must be set before any method that casts it.
    */
   public TypedBuffer(byte type) {
      this.type = type;
   }
}
