/*
 * Wraps another state holder and picks between two trimming strategies by a mode byte when
 * cleared. All other calls forward straight to the delegate. In mode 0, clear resets the cache's
 * lookahead index to the size limit, clears the sweep source, scans the cache's slot table and
 * removes every entry whose key is missing from the key list or sits at or beyond that limit, then
 * evicts to the cache's index. Other modes only reset the index and clear the sweep source, and
 * evict only when the owner has no lookahead scope.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CacheEvictionTask implements MutableStateHolder {
   public final byte modeFlags;
   public final CacheState cache;
   public final int sizeLimit;
   public final MutableStateHolder sweepSource;
   public final MutableStateHolder delegate;

   public CacheEvictionTask(MutableStateHolder delegate, CacheState cache, int sizeLimit, MutableStateHolder sweepSource, byte modeFlags) {
      this.modeFlags = modeFlags;
      this.cache = cache;
      this.sizeLimit = sizeLimit;
      this.sweepSource = sweepSource;
      this.delegate = delegate;
   }

   /**
    * Both branches return the delegate's value, so the mode byte changes nothing here or in the
    * other forwarding methods.
    */
   @Override
   public Function1 getInitializer() {
      switch (this.modeFlags) {
         case 0:
            return this.delegate.getInitializer();
         default:
            return this.delegate.getInitializer();
      }
   }

   @Override
   public int size() {
      switch (this.modeFlags) {
         case 0:
            return this.delegate.size();
         default:
            return this.delegate.size();
      }
   }

   @Override
   public void clear() {
      byte mode = this.modeFlags;
      MutableStateHolder sweepSource = this.sweepSource;
      int sizeLimit = this.sizeLimit;
      CacheState cache = this.cache;

      switch(mode) {
         case 0:
      {
         // Set before the scan because the removal test below compares key positions against this
         // new limit.
         cache.lookaheadIndex = sizeLimit;
         sweepSource.clear();
         ObjectArrayList keys = cache.keys;
         SlotTable table = cache.table;
         long[] controlBytes = table.metadata;
         // The metadata array holds one word per group of eight slots plus one more word, so the
         // last group to visit is length minus two.
         int lastGroup = controlBytes.length - 2;
         // Walk every full slot of the hash table, eight control bytes per group word
         if (lastGroup >= 0) {
            int group = 0;

            while(true) {
               long word = controlBytes[group];
               if ((word & ~(word << 7) & -9187201950435737472L) != -9187201950435737472L) {
                  // Gives 8 for every group before the last and 7 for the last: with lastGroup 3
                  // and group 1, ~(-2) is 1, whose sign bit is 0, so 8 - 0 = 8; at group 3, ~0 is
                  // -1, whose sign bit is 1, so 8 - 1 = 7.
                  int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                  for(int offset = 0; offset < slotsInGroup; ++offset) {
                     // A control byte below 128 marks an occupied slot; the word is shifted by one
                     // byte per step so the low byte is always the current slot.
                     if ((255L & word) < 128L) {
                        int slot = (group << 3) + offset;
                        Object key = table.keys[slot];
                        Disposable value = (Disposable)table.values[slot];
                        int keyIndex = keys.indexOf(key);
                        // Drop entries whose key is absent or past the current size
                        if (keyIndex < 0 || keyIndex >= cache.lookaheadIndex) {
                           if (keyIndex >= 0) {
                              Object[] elements = keys.elements;
                              Object previous = elements[keyIndex];
                              // The key's place in the ordered list is overwritten with the marker
                              // instead of removed, so the positions of later keys do not shift.
                              elements[keyIndex] = ComposeHelper.UNSET_MARKER;
                           }

                           // Only values whose key is in the pinned set are disposed before the
                           // slot is dropped.
                           if (cache.pinned.contains(key)) {
                              value.dispose();
                           }

                           table.removeSlot(slot);
                        }
                     }

                     word >>= 8;
                  }

                  // A short group can only be the last one, so the scan ends here.
                  if (slotsInGroup != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               ++group;
            }
         }

         // In mode 0 eviction targets the cache's index, not the lookahead index set above.
         cache.evictTo(cache.index);
         return;
      }
      default:
         // Unlike mode 0, this path never scans the table and evicts only when no lookahead scope
         // is present.
         cache.index = sizeLimit;
         sweepSource.clear();
         if (cache.owner.lookaheadScope == null) {
            cache.evictTo(cache.index);
         }
      }
   }

   @Override
   public Function2 getMerger() {
      switch (this.modeFlags) {
         case 0:
            return this.delegate.getMerger();
         default:
            return this.delegate.getMerger();
      }
   }

   @Override
   public Map asMap() {
      switch (this.modeFlags) {
         case 0:
            return this.delegate.asMap();
         default:
            return this.delegate.asMap();
      }
   }

   @Override
   public Function1 getFilter() {
      switch (this.modeFlags) {
         case 0:
            return this.delegate.getFilter();
         default:
            return this.delegate.getFilter();
      }
   }

   @Override
   public int version() {
      switch (this.modeFlags) {
         case 0:
            return this.delegate.version();
         default:
            return this.delegate.version();
      }
   }
}
