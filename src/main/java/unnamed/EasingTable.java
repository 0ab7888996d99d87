/*
 * Builds a 101-entry table of an easing curve once, at class load, and answers queries by linear
 * interpolation between neighbouring entries. For each x from 0 to 0.99 in steps of 0.01, the
 * static block bisects for the curve parameter whose x-coordinate is that value, then stores the
 * curve's y-coordinate there. easeAt reads this table and returns both the interpolated value and
 * the slope of its segment.
 */
package unnamed;

public abstract class EasingTable {

    public static EasingValue easeAt(float f) {
        float slope = 0.0f;
        float value = 1.0f;
        float clamped = MathUtils.clamp(f, 0.0f, 1.0f);
        // The index is the segment's lower sample. For example, f = 0.253 gives index 25, position
        // 0.25, and the slope is (table[26] - table[25]) / 0.01.
        int index = (int) (100.0f * clamped);
        // A clamped input of 1 gives index 100, which has no next sample, so the result stays at
        // value 1 with slope 0.
        if (index < 100) {
            float position = index / 100.0f;
            int next = index + 1;
            float[] table = sampleTable;
            float start = table[index];
            slope = (table[next] - start) / (next / 100.0f - position);
            value = StringConcat.lerp(clamped, position, slope, start);
        }
        return new EasingValue(value, slope);
    }

    public static final float[] sampleTable = new float[101];

    static {
        // Inverse table; it is computed but not kept.
        float[] fArr = new float[101];
        float lowForward = 0.0f;
        // Both lower bounds carry over from the previous target, so each bisection starts where
        // the last one ended instead of at 0.
        float lowInverse = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float high = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            // Bisect for the curve parameter whose x matches the target.
            while (true) {
                t = (high - lowForward) / 2.0f + lowForward;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                float x = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                if (Math.abs(x - target) < 1.0E-5d) {
                    break;
                }
                if (x > target) {
                    high = t;
                    continue;
                }
                lowForward = t;
            }
            sampleTable[i] = (oneMinusT * 0.5f + t) * weight + cube;
            float highInverse = 1.0f;
            float s;
            float oneMinusS;
            float weightInverse;
            float cubeInverse;
            while (true) {
                s = (highInverse - lowInverse) / 2.0f + lowInverse;
                oneMinusS = 1.0f - s;
                weightInverse = s * 3.0f * oneMinusS;
                cubeInverse = s * s * s;
                float y = (oneMinusS * 0.5f + s) * weightInverse + cubeInverse;
                if (Math.abs(y - target) < 1.0E-5d) {
                    break;
                }
                if (y > target) {
                    highInverse = s;
                    continue;
                }
                lowInverse = s;
            }
            fArr[i] = (s * 0.35000002f + oneMinusS * 0.175f) * weightInverse + cubeInverse;
        }
        fArr[100] = 1.0f;
        // The last entry is set directly because the loop stops before target 1.
        sampleTable[100] = 1.0f;
    }
}
