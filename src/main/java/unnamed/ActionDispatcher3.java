/*
 * A single Function1 does many jobs, and the kind byte chosen at construction picks the branch of
 * invoke that runs. Listener kinds report a column key paired with Unit. List kinds wrap their
 * list in a FunctionSwitch. Other kinds format map entries, extract a host address or a mapId, or
 * run queued callbacks under Clock.lock. Kind 28 prunes date-stamped sets in a Scope2. Each branch
 * casts obj to the type it needs, so a kind paired with the wrong argument type fails with
 * ClassCastException.
 */
package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher3 implements Function1 {
    /**
     * This value never changes after construction. Any value that no case lists falls to the
     * default branch, which expects a MatchTarget.
     */
    public final byte kind;

    public ActionDispatcher3(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ResultListener3 listener = (ResultListener3) obj;
                ClassifierType[] classifiers = Columns.properties;
                AccessibilityKey accessibilityKey = ColumnKeys.titleKey;
                Unit unit = Unit.INSTANCE;
                listener.onResult(accessibilityKey, unit);
                return unit;
            // Kinds 1, 3 and 20 unbox the argument as a Long and discard it. A null or non-Long
            // argument throws; otherwise the result is Unit.
            case 1:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 2:
                ResultListener3 listener2 = (ResultListener3) obj;
                ClassifierType[] classifiers2 = Columns.properties;
                listener2.onResult(ColumnKeys.descriptionKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 4:
                SeekBase seekBase = (SeekBase) obj;
                return Unit.INSTANCE;
            // Kinds 5 to 15 differ only in the FunctionSwitch kind they pass, and the mapping is
            // not in order. For example, kind 5 gives 4, kind 7 gives 0 and kind 13 gives 1. The
            // getClass call rejects a null list.
            case 5:
                List list = (List) obj;
                list.getClass();
                return new FunctionSwitch(list, (byte) 4);
            case 6:
                List list2 = (List) obj;
                list2.getClass();
                return new FunctionSwitch(list2, (byte) 10);
            case 7:
                List list3 = (List) obj;
                list3.getClass();
                return new FunctionSwitch(list3, (byte) 0);
            case 8:
                List list4 = (List) obj;
                list4.getClass();
                return new FunctionSwitch(list4, (byte) 6);
            case 9:
                List list5 = (List) obj;
                list5.getClass();
                return new FunctionSwitch(list5, (byte) 2);
            case 10:
                List list6 = (List) obj;
                list6.getClass();
                return new FunctionSwitch(list6, (byte) 3);
            case 11:
                List list7 = (List) obj;
                list7.getClass();
                return new FunctionSwitch(list7, (byte) 9);
            case 12:
                List list8 = (List) obj;
                list8.getClass();
                return new FunctionSwitch(list8, (byte) 5);
            case 13:
                List list9 = (List) obj;
                list9.getClass();
                return new FunctionSwitch(list9, (byte) 1);
            case 14:
                List list10 = (List) obj;
                list10.getClass();
                return new FunctionSwitch(list10, (byte) 8);
            case 15:
                List list11 = (List) obj;
                list11.getClass();
                return new FunctionSwitch(list11, (byte) 7);
            case 16:
                KeyedWeights accessorial = (KeyedWeights) obj;
                // The time weight is the upper 32 bits of the white point, cast to int. A white
                // point of 0x0000000500000000 gives 5. The second weight is then set to 0.0f.
                accessorial.putWeight(BaseHashFunction.timeField, (int) (accessorial.prepare().getWhitePoint() >> 32));
                accessorial.putWeight(BaseHashFunction.weightField, 0.0f);
                return Unit.INSTANCE;
            case 17:
                Columns.setRole((ResultListener3) obj, 0);
                return Unit.INSTANCE;
            case 18:
                ResultListener3 resultListener3 = (ResultListener3) obj;
                return Unit.INSTANCE;
            case 19:
                ResultProvider3 provider = (ResultProvider3) obj;
                provider.getClass();
                // This fails unless the provider is a ConditionalDispatcher. disabled is cleared
                // before releasing, and the case always returns false.
                ConditionalDispatcher conditionalDispatcher = (ConditionalDispatcher) provider;
                conditionalDispatcher.disabled = false;
                ContinuationInterceptorHelper.release(conditionalDispatcher);
                return Boolean.FALSE;
            case 20:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 21:
                // Builds the text "key : value". An array value goes through Arrays.toString, so a
                // key "name" with {a, b} gives "name : [a, b]". Any other value uses append, which
                // writes "null" for a null value.
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str2 = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder().append(str2).append(" : ");
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return builder.append(value).toString();
            case 22:
                // The list must hold an Integer at index 0 and a Float at index 1. The whole list
                // is also handed to a kind-6 DispatchFunction6.
                List list12 = (List) obj;
                Object objElementAt = LazyIntSetting.DEFAULT_SERIALIZER;
                Object objElementAt2 = list12.get(0);
                objElementAt2.getClass();
                int iIntValue = ((Integer) objElementAt2).intValue();
                Object objElementAt3 = list12.get(1);
                objElementAt3.getClass();
                return new LazyIntSetting(iIntValue, ((Float) objElementAt3).floatValue(), new DispatchFunction6(list12, (byte) 6));
            case 23:
                Columns.setTraversalGroup((ResultListener3) obj);
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 and 25 behave the same way: each returns the mapId and rejects a null
                // one.
                String str3 = ((MapInfo) obj).mapId;
                str3.getClass();
                return str3;
            case 25:
                String str4 = ((MapInfo) obj).mapId;
                str4.getClass();
                return str4;
            case 26:
                InetAddress inetAddress = (InetAddress) obj;
                inetAddress.getClass();
                // Returns the textual IP form of the address. Both the address and the result are
                // null-checked.
                String hostAddress = inetAddress.getHostAddress();
                hostAddress.getClass();
                return hostAddress;
            case 27:
                // Kind 27 runs every queued callback with obj while holding Clock.lock. The size
                // is read once, so the loop covers the entries present when it starts.
                synchronized (Clock.lock) {
                    List list13 = Clock.pending;
                    int size = list13.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) list13.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                // Kind 28 walks the scope's entries and looks only at values that are Sets. If a
                // Set lacks the stamp for the current time, its key is removed after clearState.
                // Otherwise the set is replaced by an unmodifiable one holding just that stamp,
                // and the key is counted. With two Set entries, one holding today's stamp, one key
                // is dropped and defaultKey is stored as 1L.
                Scope2 scope2 = (Scope2) obj;
                SettingKey settingKey = Timeline.defaultKey;
                Map entries = scope2.getEntries();
                Map stored = scope2.entries;
                long j = 0;
                for (Map.Entry entry2 : (Set<Map.Entry>) entries.entrySet()) {
                    if (!(entry2.getValue() instanceof Set)) {
                        continue;
                    }
                    SettingKey settingKey2 = (SettingKey) entry2.getKey();
                    Set stamps = (Set) entry2.getValue();
                    // The stamp is recomputed from the clock for each entry.
                    String stamp = Timeline.formatNow(System.currentTimeMillis());
                    if (!stamps.contains(stamp)) {
                        settingKey2.getClass();
                        scope2.clearState();
                        stored.remove(settingKey2);
                        continue;
                    }
                    // keep only the current stamp for this key
                    Object[] elements = {stamp};
                    HashSet set = new HashSet(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!set.add(element)) {
                        CollectionErrors.duplicateElement(element, "duplicate element: ");
                        return null;
                    }
                    scope2.put(settingKey2, Collections.unmodifiableSet(set));
                    j++;
                }
                // If no key kept its stamp, defaultKey itself is removed. Otherwise defaultKey
                // records how many keys were kept.
                if (j == 0) {
                    settingKey.getClass();
                    scope2.clearState();
                    stored.remove(settingKey);
                } else {
                    scope2.put(settingKey, Long.valueOf(j));
                }
                return null;
            default:
                ((MatchTarget) obj).getClass();
                return Boolean.TRUE;
        }
    }

    /**
     * Only the byte is stored; obj is not kept.
     */
    public ActionDispatcher3(Object obj, byte b) {
        this.kind = b;
    }
}
