/*
 * Keeps string-keyed values from two sources: a static table filled from the constructor's map,
 * whose entries get hands out one value at a time, and a dynamic table of providers added by
 * getOrPut. asMap merges both into a map of lists. It calls each provider and checks each non-null
 * result with the matcher passed to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringKeyRegistry implements KeyValueStore {
    /**
     * Created on the first getOrPut and null until then. Each key maps to a list of Function0
     * providers in registration order.
     */
    public SlotTable dynamicRegistry;
    public final Function1 matcher;
    /**
     * Null when the map passed in is null or empty. get treats each value as a List.
     */
    public final SlotTable staticRegistry;

    public StringKeyRegistry(final Map map, final Function1 matcher) {
        super();
        this.matcher = matcher;
        SlotTable staticRegistry;
        if (map != null && !map.isEmpty()) {
            staticRegistry = new SlotTable(map.size());
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                staticRegistry.set(entry.getKey(), entry.getValue());
            }
        } else {
            staticRegistry = null;
        }
        this.staticRegistry = staticRegistry;
    }

    @Override
    public final Object get(final String s) {
        final SlotTable staticRegistry = this.staticRegistry;
        List list;
        if (staticRegistry != null) {
            list = (List)staticRegistry.remove(s);
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            // Put the remaining values back under the same key.
            if (list.size() > 1 && staticRegistry != null) {
                final List subList = list.subList(1, list.size());
                int index;
                // A negative index is flipped with ^ -1, the same as ~, so -4 becomes 3.
                if ((index = staticRegistry.findInsertIndex(s)) < 0) {
                    index ^= -1;
                }
                // The slot is written through the keys and values arrays directly rather than
                // through set.
                final Object[] values = staticRegistry.values;
                final Object o = values[index];
                staticRegistry.keys[index] = s;
                values[index] = subList;
                final List previous = (List)o;
            }
            return list.get(0);
        }
        return null;
    }

    @Override
    public final ByteBufferSource getOrPut(final String s, final Function0 function0) {
        // The key must contain at least one character that isWhitespace rejects. The first such
        // character ends the scan and registers the provider.
        final int length = s.length();
        for (int i = 0; i < length; ++i) {
            if (!ContinuationInterceptorHelper.isWhitespace(s.charAt(i))) {
                SlotTable dynamicRegistry;
                if ((dynamicRegistry = this.dynamicRegistry) == null) {
                    final long[] masks = SizeCalculator.masks;
                    dynamicRegistry = new SlotTable();
                    this.dynamicRegistry = dynamicRegistry;
                }
                Object o;
                // Providers for the same key accumulate in one list, so registering twice keeps
                // both. The returned ByteBufferSource holds the table, the key and the provider.
                if ((o = dynamicRegistry.get(s)) == null) {
                    o = new ArrayList();
                    dynamicRegistry.set(s, o);
                }
                ((List<Function0>)o).add(function0);
                return new ByteBufferSource(dynamicRegistry, s, function0, false);
            }
        }
        // Reached only for an empty or all-whitespace key, such as "" or "  ".
        Preconditions.throwIllegalArgument("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean contains(final Object o) {
        // Returns the matcher's answer cast to boolean. asMap calls this for each non-null
        // provider result.
        return (boolean)this.matcher.invoke(o);
    }

    @Override
    public final Map asMap() {
        // With both tables null, EmptyMaps.EMPTY is returned. Otherwise the HashMap is sized for
        // both tables, and static entries go in before dynamic ones, so a dynamic key replaces a
        // static entry with the same key.
        final SlotTable staticRegistry = this.staticRegistry;
        if (staticRegistry == null && this.dynamicRegistry == null) {
            return EmptyMaps.EMPTY;
        }
        final int staticSize = staticRegistry != null ? staticRegistry.size : 0;
        final SlotTable dynamicRegistry = this.dynamicRegistry;
        final int dynamicSize = dynamicRegistry != null ? dynamicRegistry.size : 0;
        final HashMap hashMap = new HashMap(staticSize + dynamicSize);
        if (staticRegistry != null) {
            final Object[] keys = staticRegistry.keys;
            final Object[] values = staticRegistry.values;
            final long[] metadata = staticRegistry.metadata;
            // The scan covers metadata[0] through metadata[length - 2], and the last word is never
            // read as a group.
            final int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Each group packs eight control bytes; a byte below 0x80 marks a filled slot.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Gives 8 for every group before the last and 7 for the last. With group <
                        // lastGroup, ~ of the negative difference is non-negative and >>> 31
                        // yields 0. With group == lastGroup, ~0 is -1 and >>> 31 yields 1.
                        final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; ++slot) {
                            if ((slots & 0xFFL) < 128L) {
                                // Slot k of group g is entry g * 8 + k, so group 2 slot 3 is index
                                // 19.
                                final int index = (group << 3) + slot;
                                final Object key = keys[index];
                                hashMap.put((String)key, (List)values[index]);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            // A shortened group is always the last one, so the scan ends there.
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    ++group;
                }
            }
        }
        final SlotTable providers = this.dynamicRegistry;
        if (providers != null) {
            final Object[] keys = providers.keys;
            final Object[] values = providers.values;
            final long[] metadata = providers.metadata;
            final int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; ++slot) {
                            if ((slots & 0xFFL) < 128L) {
                                final int index = (group << 3) + slot;
                                final Object key = keys[index];
                                final List list = (List)values[index];
                                final String s = (String)key;
                                // With a single provider, a null result adds no entry. A non-null
                                // result that the matcher refuses is reported through ThrowHelper;
                                // otherwise it is saved as a one-element list.
                                if (list.size() == 1) {
                                    final Object invoke = ((Function0)list.get(0)).invoke();
                                    if (invoke != null) {
                                        if (!this.contains(invoke)) {
                                            ThrowHelper.throwIllegalArgument(BoundsSupplier.cannotBeSavedMessage(invoke));
                                            return null;
                                        }
                                        hashMap.put(s, CollectionUtils3.listOf(invoke));
                                    }
                                }
                                else {
                                    // With several providers every result is kept in order, nulls
                                    // included. Any non-null result the matcher refuses is
                                    // reported the same way.
                                    final int size = list.size();
                                    final ArrayList savedValues = new ArrayList(size);
                                    for (int k = 0; k < size; ++k) {
                                        final Object invoke = ((Function0)list.get(k)).invoke();
                                        if (invoke != null && !this.contains(invoke)) {
                                            ThrowHelper.throwIllegalArgument(BoundsSupplier.cannotBeSavedMessage(invoke));
                                            return null;
                                        }
                                        savedValues.add(invoke);
                                    }
                                    hashMap.put(s, savedValues);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            return hashMap;
                        }
                    }
                    if (group == lastGroup) {
                        return hashMap;
                    }
                    ++group;
                }
            }
        }
        return hashMap;
    }
}
