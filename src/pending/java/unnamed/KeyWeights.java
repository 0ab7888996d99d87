package unnamed;

import java.util.Map;

public abstract class KeyWeights {
    public static final Map weights;

    static {

            // Set once at class load. Every key weighs 1.0 except fourthKey at 0.01, and eighthKey
            // and ninthKey at 0.4. A key not listed has no entry.
            weights = Checks3.mapOf(new ClassEntry[]
                    {
                            new ClassEntry(ContinuationHelper.firstKey, Float.valueOf(1.0f)),
                            new ClassEntry(ContinuationHelper.secondKey, Float.valueOf(1.0f)),
                            new ClassEntry(ContinuationHelper.thirdKey, Float.valueOf(1.0f)),
                            new ClassEntry(ContinuationHelper.fourthKey, Float.valueOf(0.01f)),
                            new ClassEntry(ContinuationHelper.fifthKey, Float.valueOf(1.0f)),
                            new ClassEntry(ContinuationHelper.sixthKey, Float.valueOf(1.0f)),
                            new ClassEntry(ContinuationHelper.seventhKey, Float.valueOf(1.0f)),
                            new ClassEntry(ContinuationHelper.eighthKey, Float.valueOf(0.4f)),
                            new ClassEntry(ContinuationHelper.ninthKey, Float.valueOf(0.4f)),
                    }
                    );

    }
}
