package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<PriorityLevel> priorityByValue;
    public static final HashMap<PriorityLevel, Integer> valueByPriority;

    static {
        SparseArray<PriorityLevel> sparseArray = new SparseArray<>();
        priorityByValue = sparseArray;
        HashMap<PriorityLevel, Integer> hashMap = new HashMap<>();
        valueByPriority = hashMap;
        hashMap.put(PriorityLevel.DEFAULT, 0);
        hashMap.put(PriorityLevel.VERY_LOW, 1);
        hashMap.put(PriorityLevel.HIGHEST, 2);
        // The reverse table is filled from the forward map, so both hold the same three pairs.
        // HashMap order is unspecified, so keys may not arrive ascending; SparseArray.append then
        // inserts in sorted position instead.
        for (PriorityLevel priority : hashMap.keySet()) {
            sparseArray.append(hashMap.get(priority).intValue(), priority);
        }
    }

    /**
     * Maps a level to its stored number, e.g. VERY_LOW gives 1. Only DEFAULT, VERY_LOW and HIGHEST
     * have entries.
     */
    public static int getValue(PriorityLevel priority) {
        Integer num = valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        DispatchHelper.throwIllegalStateWith(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    /**
     * Any number other than 0, 1 or 2 is reported as an unknown priority.
     */
    public static PriorityLevel getPriority(int i) {
        PriorityLevel priority = priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        ArgumentChecks.fail(MessageStrings.formatMessage(i, "Unknown Priority for value "));
        return null;
    }
}
