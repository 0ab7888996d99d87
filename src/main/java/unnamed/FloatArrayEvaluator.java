package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator {

    public FloatArrayEvaluator() {
    }

    /**
     * Interpolates only the first eight entries with AnimationUtils.lerp and returns a new array each
     * call. Shorter arrays throw, and extra entries are ignored.
     */
    @Override
    public final Object evaluate(float fraction, Object start, Object end) {
        float[] start2 = (float[]) start;
        float[] end2 = (float[]) end;
        return new float[]{com.google.android.material.animation.AnimationUtils.lerp(start2[0], end2[0], fraction), com.google.android.material.animation.AnimationUtils.lerp(start2[1], end2[1], fraction), com.google.android.material.animation.AnimationUtils.lerp(start2[2], end2[2], fraction), com.google.android.material.animation.AnimationUtils.lerp(start2[3], end2[3], fraction), com.google.android.material.animation.AnimationUtils.lerp(start2[4], end2[4], fraction), com.google.android.material.animation.AnimationUtils.lerp(start2[5], end2[5], fraction), com.google.android.material.animation.AnimationUtils.lerp(start2[6], end2[6], fraction), com.google.android.material.animation.AnimationUtils.lerp(start2[7], end2[7], fraction)};
    }
}
