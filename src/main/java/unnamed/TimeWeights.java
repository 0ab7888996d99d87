package unnamed;

public final class TimeWeights {
    public long caseCount;
    public int elseCount;
    public long forCount;
    public long newCount;
    public long tryCount;

    // Weights the previous value by three quarters and the new sample by one quarter.
    public static long blend(long sample, long previous) {
        if (previous == 0) {
            return sample;
        }
        return ((previous / 4) * 3) + (sample / 4);
    }
}
