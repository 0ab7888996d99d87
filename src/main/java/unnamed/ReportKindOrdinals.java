package unnamed;

public abstract class ReportKindOrdinals {
    // Maps launcher ordinals to the case labels of a switch.
    public static final int[] ordinalMap = new int[CoroutineBuilders.values().length];
    static {
        ordinalMap[3] = 1;
        ordinalMap[4] = 2;
        ordinalMap[2] = 3;
        ordinalMap[5] = 4;
        ordinalMap[6] = 5;
        ordinalMap[0] = 6;
        ordinalMap[1] = 7;
    }
}
