/*
 * Two-way mapping between EventPriority values and the integers 0, 1 and 2. A HashMap goes from
 * priority to number and a SparseArray goes back, both filled once at class load.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<EventPriority> priorityByValue;
    public static final HashMap<EventPriority, Integer> valueByPriority;

    static {
        SparseArray<EventPriority> sparseArray = new SparseArray<>();
        priorityByValue = sparseArray;
        HashMap<EventPriority, Integer> hashMap = new HashMap<>();
        valueByPriority = hashMap;
        hashMap.put(EventPriority.DEFAULT, 0);
        hashMap.put(EventPriority.VERY_LOW, 1);
        hashMap.put(EventPriority.HIGHEST, 2);
        // The reverse table mirrors the forward map entry by entry, so HIGHEST→2 becomes
        // 2→HIGHEST.
        for (EventPriority priority : hashMap.keySet()) {
            sparseArray.append(hashMap.get(priority).intValue(), priority);
        }
    }

    public static int getValue(EventPriority priority) {
        Integer num = valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // A priority with no entry goes to the illegal-state path instead of receiving a default
        // number.
        DispatchHelper.throwIllegalStateConcat(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static EventPriority getPriority(int i) {
        EventPriority priority = priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // Numbers outside 0–2, such as 5, have no entry and are reported as an unknown priority.
        ArgumentChecks.fail(Builders.formatMessage(i, "Unknown Priority for value "));
        return null;
    }
}
