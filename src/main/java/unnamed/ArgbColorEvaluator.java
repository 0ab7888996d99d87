/*
 * Blends two packed ARGB colors for an animator. Red, green and blue are decoded to linear light
 * with a 2.2 power, mixed by fraction through HashUtils.lerp, re-encoded with the inverse power
 * and repacked into one int. Alpha is mixed directly, without the power step.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class ArgbColorEvaluator implements TypeEvaluator {
    public static Integer interpolateArgb(float fraction, Integer startValue, Integer endValue) {
        int startColor = startValue;
        // Alpha stays linear; only the three color channels go through the 2.2 decode.
        float startAlpha = (startColor >> 24 & 0xff) / 255.0F;
        int endColor = endValue;
        // Decoding example: a channel of 128 gives 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.22 in linear
        // light.
        float startRed = (float) Math.pow((startColor >> 16 & 0xff) / 255.0F, 2.2);
        float startGreen = (float) Math.pow((startColor >> 8 & 0xff) / 255.0F, 2.2);
        float startBlue = (float) Math.pow((startColor & 0xff) / 255.0F, 2.2);
        float endRed = (float) Math.pow((endColor >> 16 & 0xff) / 255.0F, 2.2);
        float endGreen = (float) Math.pow((endColor >> 8 & 0xff) / 255.0F, 2.2);
        float endBlue = (float) Math.pow((endColor & 0xff) / 255.0F, 2.2);
        float alpha = HashUtils.lerp((endColor >> 24 & 0xff) / 255.0F, startAlpha, fraction, startAlpha);
        float red = HashUtils.lerp(endRed, startRed, fraction, startRed);
        float green = HashUtils.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = HashUtils.lerp(endBlue, startBlue, fraction, startBlue);
        // 0.4545… is 1/2.2, which undoes the decode: 0.22^(1/2.2) ≈ 0.502, and 0.502 × 255 rounds
        // back to 128.
        float redSrgb = (float) Math.pow(red, 0.45454545454545453) * 255.0F;
        float greenSrgb = (float) Math.pow(green, 0.45454545454545453) * 255.0F;
        float blueSrgb = (float) Math.pow(blue, 0.45454545454545453) * 255.0F;
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        // Alpha fills bits 24–31, red bits 16–23 and green bits 8–15, and the next line ORs blue
        // into the low byte.
        int colorBits = Math.round(redSrgb) << 16 | alphaBits | Math.round(greenSrgb) << 8;
        return Math.round(blueSrgb) | colorBits;
    }
}
