/*
 * Builds, once at class initialization, a static map from nine ContinuationInterceptorHelper keys
 * to float weights.
 */
package unnamed;

import java.util.Map;

public abstract class KeyWeights {
    public static final Map weights;

    static {

            // Six keys get a weight of 1.0; fourthKey gets 0.01 and eighthKey and ninthKey get
            // 0.4. The Pair2 entries are turned into the map by Checks3.mapOf.
            weights = Checks3.mapOf(new Pair2[]
                    {
                            new Pair2(ContinuationInterceptorHelper.firstKey, Float.valueOf(1.0f)),
                            new Pair2(ContinuationInterceptorHelper.secondKey, Float.valueOf(1.0f)),
                            new Pair2(ContinuationInterceptorHelper.thirdKey, Float.valueOf(1.0f)),
                            new Pair2(ContinuationInterceptorHelper.fourthKey, Float.valueOf(0.01f)),
                            new Pair2(ContinuationInterceptorHelper.fifthKey, Float.valueOf(1.0f)),
                            new Pair2(ContinuationInterceptorHelper.sixthKey, Float.valueOf(1.0f)),
                            new Pair2(ContinuationInterceptorHelper.seventhKey, Float.valueOf(1.0f)),
                            new Pair2(ContinuationInterceptorHelper.eighthKey, Float.valueOf(0.4f)),
                            new Pair2(ContinuationInterceptorHelper.ninthKey, Float.valueOf(0.4f)),
                    }
                    );

    }
}
