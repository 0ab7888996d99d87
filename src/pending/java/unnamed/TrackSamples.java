/*
 * Keeps per-index sample state for one named track: enabled and hidden bits, the largest truncated
 * timestamp, and a list of values divided by 1000. addSample merges one event at a time into these
 * structures, consulting the track's AppContext config flags for this name on whether to
 * deduplicate. toProto reads the same state back out into a ProtoMessageData with a nested
 * SampleRange. One constructor starts empty, and the other restores previously stored bits,
 * timestamps and single values.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class TrackSamples {
    public final BaseHandle track;
    public final String name;
    /**
     * True only for a tracker made by the two-argument constructor; toProto writes it as the
     * enabled flag.
     */
    public final boolean isEmpty;
    public final BitSet enabledSamples;
    public final BitSet hiddenSamples;
    public final ArrayStorage timestamps;
    public final ArrayStorage values;
    /**
     * Copied into the proto only when non-null; the two-argument constructor leaves it null.
     */
    public SampleRange range;

    /**
     * Restores a tracker: the bit sets and the timestamp map are kept as given, while each stored
     * single value is wrapped in its own one-element list, so key 5 mapped to 7 becomes 5 mapped
     * to [7].
     */
    public TrackSamples(BaseHandle track, String name, SampleRange range, BitSet enabledSamples, BitSet hiddenSamples, ArrayStorage timestamps, ArrayStorage initialValues) {
        this.track = track;
        this.name = name;
        this.enabledSamples = enabledSamples;
        this.hiddenSamples = hiddenSamples;
        this.timestamps = timestamps;
        this.values = new ArrayStorage(0);
        for (Integer key : (Iterable<Integer>) initialValues.keySet()) {
            ArrayList arrayList = new ArrayList<>();
            arrayList.add((Long) initialValues.get(key));
            this.values.put(key, arrayList);
        }
        this.isEmpty = false;
        this.range = range;
    }

    /**
     * Merges one event into the state for its index, taken from the payload's level: kind 0 reads
     * it as ProtoOptions2 and any other kind as ProtoOptions3. Each optional field (hidden,
     * enabled, timestamp, value) is applied only when non-null.
     */
    public final void addSample(SampleEvent event) {
        int index;
        switch (event.kind) {
            case 0:
                index = ((ProtoOptions2) event.payload).level();
                break;
            default:
                index = ((ProtoOptions3) event.payload).level();
                break;
        }
        Boolean hidden = event.hidden;
        int clearPrevious = 1;
        // Hidden only ever sets the bit, so a later false or null keeps an earlier true; enabled
        // below overwrites instead.
        if (hidden != null && hidden.booleanValue()) {
            this.hiddenSamples.set(index, true);
        }
        Boolean enabled = event.enabled;
        if (enabled != null) {
            this.enabledSamples.set(index, enabled.booleanValue());
        }
        if (event.timestamp != null) {
            Integer key = index;
            SimpleArrayMap timestamps = this.timestamps;
            Long previous = (Long) timestamps.get(key);
            // Timestamps are stored divided by 1000 with truncation, and only a strictly larger
            // one replaces the stored one: 12345 followed by 9000 leaves 12.
            long truncated = event.timestamp / 1000L;
            if (previous == null || truncated > previous) {
                timestamps.put(key, truncated);
            }
        }
        if (event.value != null) {
            Integer key = index;
            SimpleArrayMap values = this.values;
            List list = (List) values.get(key);
            if (list == null) {
                list = new ArrayList<>();
                values.put(key, list);
            }
            // Kind 0 accumulates values across events; every other kind clears the list first, so
            // only its newest value survives.
            byte kind = event.kind;
            boolean hasOwner = false;
            switch (kind) {
                case 0:
                    clearPrevious = 0;
                    break;
                default:
                    break;
            }
            if (clearPrevious != 0) {
                list.clear();
            }
            UtilsKt.clearState();
            AppContext appContext = (AppContext) this.track.context;
            ConfigFlags2 config = appContext.configFlags;
            ConfigKey flag = ConfigKeys.DEDUPLICATE_VALUES;
            String name = this.name;
            // With DEDUPLICATE_VALUES on for this name, a kind-0 payload that reports an owner
            // also empties the list before the new value goes in.
            if (config.isEnabled(name, flag)) {
                switch (event.kind) {
                    case 0:
                        hasOwner = ((ProtoOptions2) event.payload).hasOwner();
                        break;
                    default:
                        break;
                }
                if (hasOwner) {
                    list.clear();
                }
            }
            UtilsKt.clearState();
            // The flag is read again here and decides how the value is stored.
            boolean deduplicate = appContext.configFlags.isEnabled(name, flag);
            Long value = event.value;
            if (deduplicate) {
                // Deduplication compares the already divided value, so 1500 and 1999 both become 1
                // and only one copy is kept.
                Long scaled = value / 1000L;
                if (!list.contains(scaled)) {
                    list.add(scaled);
                    return;
                }
            } else {
                // Without deduplication every value is appended after the same division by 1000.
                list.add(Long.valueOf(value.longValue() / 1000L));
            }
        }
    }

    /**
     * Builds a ProtoMessageData of the given type holding the isEmpty flag, the optional range,
     * and a freshly built SampleRange made from the bit sets, the per-index timestamps and the
     * per-index value lists.
     */
    public final ProtoMessageData toProto(int type) {
        BaseCursor newBuilder = ProtoMessageData.newBuilder();
        // Each setter is preceded by copyOnWrite so that the builder changes its own instance.
        newBuilder.copyOnWrite();
        ((ProtoMessageData) newBuilder.instance).setType(type);
        newBuilder.copyOnWrite();
        ((ProtoMessageData) newBuilder.instance).setEnabled(this.isEmpty);
        SampleRange sampleRange = this.range;
        if (sampleRange != null) {
            newBuilder.copyOnWrite();
            ((ProtoMessageData) newBuilder.instance).setRange(sampleRange);
        }
        BaseCursor newBuilder2 = SampleRange.newBuilder();
        ArrayList enabledList = ProtoLists.toList(this.enabledSamples);
        newBuilder2.copyOnWrite();
        ((SampleRange) newBuilder2.instance).setEnabledSamples(enabledList);
        ArrayList hiddenList = ProtoLists.toList(this.hiddenSamples);
        newBuilder2.copyOnWrite();
        ((SampleRange) newBuilder2.instance).setHiddenSamples(hiddenList);
        ArrayStorage timestamps = this.timestamps;
        ArrayList arrayList = new ArrayList<>(timestamps.size);
        // One CacheSettingsProto per index whose timestamp is non-null, carrying the index through
        // setAge together with the truncated timestamp.
        for (Integer key : (Iterable<Integer>) timestamps.keySet()) {
            int intValue = key;
            Long timestamp = (Long) timestamps.get(key);
            if (timestamp != null) {
                BaseCursor newBuilder3 = CacheSettingsProto.newBuilder();
                newBuilder3.copyOnWrite();
                ((CacheSettingsProto) newBuilder3.instance).setAge(intValue);
                long longValue = timestamp;
                newBuilder3.copyOnWrite();
                ((CacheSettingsProto) newBuilder3.instance).setTimestamp(longValue);
                arrayList.add((CacheSettingsProto) newBuilder3.build());
            }
        }
        newBuilder2.copyOnWrite();
        ((SampleRange) newBuilder2.instance).setTimestamps(arrayList);
        ArrayStorage values = this.values;
        List valueList;
        if (values == null) {
            valueList = Collections.EMPTY_LIST;
        } else {
            ArrayList arrayList2 = new ArrayList<>(values.size);
            for (Integer key : (Iterable<Integer>) values.keySet()) {
                BaseCursor newBuilder4 = SampleProto.newBuilder();
                int intValue = key;
                newBuilder4.copyOnWrite();
                ((SampleProto) newBuilder4.instance).setValue(intValue);
                List list = (List) values.get(key);
                if (list != null) {
                    // Sorting happens in place, so the tracker's own lists stay sorted afterwards;
                    // an index with a null list still gets an entry holding only its key.
                    Collections.sort(list);
                    newBuilder4.copyOnWrite();
                    ((SampleProto) newBuilder4.instance).setSamples(list);
                }
                arrayList2.add((SampleProto) newBuilder4.build());
            }
            valueList = arrayList2;
        }
        newBuilder2.copyOnWrite();
        ((SampleRange) newBuilder2.instance).setValues(valueList);
        newBuilder.copyOnWrite();
        ((ProtoMessageData) newBuilder.instance).trackRange((SampleRange) newBuilder2.build());
        return (ProtoMessageData) newBuilder.build();
    }

    /**
     * Fresh tracker with empty bit sets and maps, isEmpty set and no range.
     */
    public TrackSamples(BaseHandle track, String name) {
        this.track = track;
        this.name = name;
        this.isEmpty = true;
        this.enabledSamples = new BitSet();
        this.hiddenSamples = new BitSet();
        this.timestamps = new ArrayStorage(0);
        this.values = new ArrayStorage(0);
    }
}
