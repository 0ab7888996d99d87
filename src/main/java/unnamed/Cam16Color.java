/*
 * Converts colors between packed ARGB ints and the CAM16 color appearance model under a
 * ColorAppearanceModel, and finds displayable colors for a given hue, chroma and L*. fromInt runs
 * the forward model: it linearizes the channels, converts RGB to XYZ and then to cone space,
 * applies adaptation and nonlinear compression, and forms opponent axes. toInt and
 * toIntInViewingConditions run the inverse back to XYZ and then to an int. solveToInt bisects
 * chroma in an outer loop and J in an inner loop. It builds each trial with fromJch and toInt,
 * measures the trial's L*, and checks round-trip error with fromInt and fromJch. Every conversion
 * reads the shared BaseModel matrices and the model's parameters, mostly from
 * ColorAppearanceModel.DEFAULT.
 */
package unnamed;

import android.graphics.Color;

/**
 * Every field is final and set once by the constructor. As fromInt and fromJch fill them,
 * brightness holds 1.7J/(1+0.007J) computed from the lightness J, and colorfulness and saturation
 * hold the a* and b* axes of the log-compressed colorfulness M*. solveToInt measures color
 * differences on these three values.
 */
public final class Cam16Color {
    public final float chroma;
    public final float hue;
    public final float lightness;
    public final float brightness;
    public final float colorfulness;
    public final float saturation;

    /**
     * Stores the six values as given, with no checks; the argument order (hue first, then chroma,
     * lightness) differs from the field order.
     */
    public Cam16Color(float hue, float chroma, float lightness, float brightness, float colorfulness, float saturation) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
    }

    /**
     * Builds a color from lightness J, chroma C and hue in degrees without going through RGB. M is
     * chroma times model.nthRoot, M* = ln(1 + 0.0228·M)·43.85965, and a* and b* are M* times the
     * cosine and sine of the hue. For example, J=50 and C=0 give M*=0, so a* and b* are 0 and the
     * stored brightness is 1.7·50/(1+0.35) ≈ 62.96.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ColorAppearanceModel model = ColorAppearanceModel.DEFAULT;
        float c = model.c;
        double lightnessRatio = lightness / 100.0;
        // results of the bare sqrt calls are unused
        Math.sqrt(lightnessRatio);
        float awPlusFour = model.chromaticity + 4.0f;
        float m = model.nthRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * model.c / awPlusFour);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        // Converts degrees to radians; a hue of 180 gives π, so a* = -M* and b* ≈ 0.
        double hrad = 3.1415927f * hue / 180.0f;
        float astar = mstar * (float) Math.cos(hrad);
        float bstar = mstar * (float) Math.sin(hrad);
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar);
    }

    /**
     * Finds a color with the given hue, chroma and L*, bisecting on chroma when no
     * in-gamut match is found. Falls back to gray for low chroma or extreme L*.
     */
    public static int solveToInt(float hueDegrees, float chroma, float lstar) {
        ColorAppearanceModel model = ColorAppearanceModel.DEFAULT;
        // Chroma below 1, or an L* that rounds to 0 or 100, skips the search and returns gray of
        // that L*; for example, lstar 99.6 rounds to 100.
        if (chroma < 1f || Math.round(lstar) <= 0.0 || Math.round(lstar) >= 100.0) {
            return BaseModel.lstarToGray(lstar);
        }
        // Clamps hue into [0, 360], with 360 itself kept.
        hueDegrees = hueDegrees < 0 ? 0 : Math.min(360, hueDegrees);

        float high = chroma;
        float mid = chroma;
        float low = 0.0f;
        boolean isFirstLoop = true;
        Cam16Color answer = null;
        // The outer bisection on chroma runs between low (starting at 0) and high (the requested
        // chroma) and stops once their gap is below 0.4; mid is the chroma under test.
        while (Math.abs(low - high) >= 0.4f) {
            // bisect on J until the resulting color has the requested L*
            float bestdL = 1000.0f;
            float jLow = 0.0f;
            float jHigh = 100.0f;
            float bestdE = 1000.0f;
            Cam16Color possibleAnswer = null;
            // The inner bisection on J over [0, 100] stops once the interval is at most 0.01 wide,
            // which takes about 14 halvings.
            while (Math.abs(jLow - jHigh) > 0.01f) {
                float j = (jHigh - jLow) / 2.0f + jLow;
                int argb = fromJch(j, mid, hueDegrees).toInt(ColorAppearanceModel.DEFAULT);
                // Relative luminance comes from the linearized channels and the Y row of
                // RGB_TO_XYZ, divided by 100, and is then turned into L* with the CIE formula,
                // which is linear below 0.008856452.
                float red = BaseModel.linearize(Color.red(argb));
                float green = BaseModel.linearize(Color.green(argb));
                float blue = BaseModel.linearize(Color.blue(argb));
                float[] yRow = BaseModel.RGB_TO_XYZ[1];
                float y = (red * yRow[0] + green * yRow[1] + blue * yRow[2]) / 100.0f;
                float candidateLstar;
                if (y <= 0.008856452f) {
                    candidateLstar = y * 903.2963f;
                } else {
                    candidateLstar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                }
                float dL = Math.abs(lstar - candidateLstar);
                // Only trials within 0.2 of the requested L* are checked further. The trial is
                // read back with fromInt and rebuilt with fromJch at the requested hue, and the
                // gap between their stored (brightness, colorfulness, saturation) values gives dE
                // = 1.41·distance^0.63. A trial with dE ≤ 1 becomes the candidate, replacing any
                // earlier one.
                if (dL < 0.2f) {
                    Cam16Color camBeingTested = fromInt(argb);
                    Cam16Color camBeingTestedReconstruct = fromJch(camBeingTested.lightness, camBeingTested.chroma,
                            hueDegrees);
                    float dJ = camBeingTested.brightness - camBeingTestedReconstruct.brightness;
                    float dA = camBeingTested.colorfulness - camBeingTestedReconstruct.colorfulness;
                    float dB = camBeingTested.saturation - camBeingTestedReconstruct.saturation;
                    float dE = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                    if (dE <= 1.0f) {
                        bestdE = dE;
                        bestdL = dL;
                        possibleAnswer = camBeingTested;
                    }
                }
                // Exits the J search early only when both the L* difference and dE are exactly
                // zero.
                if (bestdL == 0.0f && bestdE == 0.0f) {
                    break;
                }
                // A trial darker than the target raises the lower J bound; otherwise the upper
                // bound comes down.
                if (candidateLstar < lstar) {
                    jLow = j;
                } else {
                    jHigh = j;
                }
            }
            // The first pass tries the full requested chroma and returns at once on a match.
            // Otherwise mid drops to half the chroma, low and high stay at 0 and the full chroma,
            // and true bisection begins. For chroma 48 the gap then halves on each pass (48, 24,
            // …, 0.75, 0.375), so seven more passes run.
            if (isFirstLoop) {
                if (possibleAnswer != null) {
                    return possibleAnswer.toInt(model);
                } else {
                    isFirstLoop = false;
                    mid = low + (high - low) / 2.0f;
                    continue;
                }
            }

            // A failing chroma becomes the new ceiling, and a working one is kept as the answer
            // and becomes the new floor, so answer ends at the highest tested chroma that matched.
            if (possibleAnswer == null) {
                high = mid;
            } else {
                answer = possibleAnswer;
                low = mid;
            }
            mid = low + (high - low) / 2.0f;
        }
        // If no chroma below the request matched, falls back to gray at the requested L*.
        if (answer == null) {
            return BaseModel.lstarToGray(lstar);
        }
        return answer.toInt(model);
    }

    /**
     * Create a CAM16 color from a color in the default viewing conditions.
     * @param argb ARGB representation of a color.
     * @return CAM16 color.
     */
    public static Cam16Color fromInt(int argb) {
        // Runs the forward model under the default conditions, from the ARGB channels to J, C, hue
        // and the UCS-style coordinates.
        ColorAppearanceModel model = ColorAppearanceModel.DEFAULT;
        float red = BaseModel.linearize(Color.red(argb));
        float green = BaseModel.linearize(Color.green(argb));
        float blue = BaseModel.linearize(Color.blue(argb));

        float x = BaseModel.RGB_TO_XYZ[0][0] * red + BaseModel.RGB_TO_XYZ[0][1] * green + BaseModel.RGB_TO_XYZ[0][2] * blue;
        float y = BaseModel.RGB_TO_XYZ[1][0] * red + BaseModel.RGB_TO_XYZ[1][1] * green + BaseModel.RGB_TO_XYZ[1][2] * blue;
        float z = BaseModel.RGB_TO_XYZ[2][0] * red + BaseModel.RGB_TO_XYZ[2][1] * green + BaseModel.RGB_TO_XYZ[2][2] * blue;

        // Converts XYZ to cone responses, then scales each one by the model's adjustedRgb entry
        // for adaptation.
        float rc = BaseModel.XYZ_TO_CONE[0][0] * x + BaseModel.XYZ_TO_CONE[0][1] * y + BaseModel.XYZ_TO_CONE[0][2] * z;
        float gc = BaseModel.XYZ_TO_CONE[1][0] * x + BaseModel.XYZ_TO_CONE[1][1] * y + BaseModel.XYZ_TO_CONE[1][2] * z;
        float bc = BaseModel.XYZ_TO_CONE[2][0] * x + BaseModel.XYZ_TO_CONE[2][1] * y + BaseModel.XYZ_TO_CONE[2][2] * z;
        float rD = model.adjustedRgb[0] * rc;
        float gD = model.adjustedRgb[1] * gc;
        float bD = model.adjustedRgb[2] * bc;

        // Compression works on absolute values and signum restores the sign afterwards, so
        // negative cone responses stay negative; each result lies within ±400.
        float rAF = (float) Math.pow(Math.abs(rD) * model.luminanceFactor / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * model.luminanceFactor / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * model.luminanceFactor / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        // Builds the opponent axes a and b, plus u and p2, which feed the eccentricity denominator
        // and the achromatic response.
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0f;
        float b = (float) (rA + gA - bA * 2.0) / 9.0f;
        float u = (((rA * 20.0f) + (gA * 20.0f)) + (21.0f * bA)) / 20.0f;
        float p2 = (rA * 40.0f + gA * 20.0f + bA) / 20.0f;
        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = (atan2 * 180.0f) / 3.1415927f;
        // atan2 gives -180 to 180 degrees, so negative values wrap up; for example, -90 becomes
        // 270.
        float hue = atanDegrees < 0.0f ? atanDegrees + 360.0f : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = (3.1415927f * hue) / 180.0f;
        // J is 100 times (p2·surroundFactor / chromaticity) raised to the power fl·c.
        float j = 100.0f * ((float) Math.pow((p2 * model.surroundFactor) / model.chromaticity, model.fl * model.c));
        // results of the bare sqrt calls are unused
        Math.sqrt(j / 100.0f);
        float awPlusFour = model.chromaticity + 4.0f;
        // t multiplies the hue eccentricity factor (cos(h+2)+3.8)/4 and the model's nc and nBb by
        // the magnitude of (a, b), divided by u+0.305.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * model.nc * model.nBb * (float) Math.sqrt(b * b + a * a)
                / (u + 0.305f);
        // Chroma is C = alpha·sqrt(J/100), where alpha = (1.64 − 0.29^adaptingLuminance)^0.73 ·
        // t^0.9.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, model.adaptingLuminance), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * model.c / awPlusFour);
        // Uses the same M*, a* and b* mapping as fromJch, so solveToInt's round-trip test compares
        // like with like at the requested hue.
        float mstar = (float) Math.log(model.nthRoot * chroma * 0.0228f + 1.0f) * 43.85965f;
        float astar = mstar * ((float) Math.cos(hueRadians));
        float bstar = mstar * ((float) Math.sin(hueRadians));

        // Stores J as lightness, 1.7J/(1+0.007J) as brightness, a* as colorfulness and b* as
        // saturation.
        return new Cam16Color(hue, chroma,
                j,
                1.7f * j / (1.0f + (0.007f * j)),
                astar, bstar);
    }

    public float getChroma() {
        return chroma;
    }

    public float getHue() {
        return hue;
    }

    /**
     * Inverts fromInt under the given conditions, computing in float throughout; the result
     * depends only on the hue, chroma and lightness fields.
     */
    public int toIntInViewingConditions(ColorAppearanceModel conditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        // t = C / sqrt(J/100), set to 0 when C or J is 0 so that it never divides by sqrt(0).
        float t = chroma == 0.0f || lightness == 0.0f ? 0.0f : chroma / (float) Math.sqrt(lightness / 100.0f);
        float alpha = (float) Math.pow(t / (float) Math.pow(1.64f
                - (float) Math.pow(0.28999999165534973, conditions.adaptingLuminance), 0.7300000190734863),
                1.1111111640930176);
        float hrad = this.hue * 3.1415927f / 180.0f;
        float eHue = ((float) Math.cos(2.0f + hrad) + 3.8f) * 0.25f;
        // Recovers the achromatic response from J by undoing the power used in fromInt; p2 then
        // divides out surroundFactor.
        float ac = conditions.chromaticity * (float) Math.pow(lightness / 100.0f, 1.0f / conditions.c / conditions.fl);
        float p1 = eHue * 3846.1538f * conditions.nc * conditions.nBb;
        float p2 = ac / conditions.surroundFactor;
        float hSin = (float) Math.sin(hrad);
        float hCos = (float) Math.cos(hrad);
        // gamma gives a and b along the hue direction, and the matrix over 1403 turns p2, a and b
        // back into the three compressed cone responses.
        float gamma = (0.305f + p2) * 23.0f * alpha / (alpha * 108.0f * hSin + (11.0f * alpha * hCos + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        // Undoes compression: |x|·27.13/(400−|x|) is clamped at 0, raised to 1/0.42, scaled by
        // 100/luminanceFactor and given back its sign. A magnitude above 400 makes the ratio
        // negative, and the clamp then turns it into 0.
        float rScalar = Math.max(0.0f, Math.abs(rA) * 27.13f / (400.0f - Math.abs(rA)));
        float scale = 100.0f / conditions.luminanceFactor;
        float rT = Math.signum(rA) * scale * (float) Math.pow(rScalar, 2.3809523582458496);
        float gScalar = Math.max(0.0f, Math.abs(gA) * 27.13f / (400.0f - Math.abs(gA)));
        float gT = Math.signum(gA) * scale * (float) Math.pow(gScalar, 2.3809523582458496);
        float bScalar = Math.max(0.0f, Math.abs(bA) * 27.13f / (400.0f - Math.abs(bA)));
        float bT = Math.signum(bA) * scale * (float) Math.pow(bScalar, 2.3809523582458496);
        // Divides out adjustedRgb, then XYZ_TO_CONE_INVERSE yields the XYZ passed to
        // ColorUtils.XYZToColor.
        float rC = rT / conditions.adjustedRgb[0];
        float gC = gT / conditions.adjustedRgb[1];
        float bC = bT / conditions.adjustedRgb[2];
        float[][] matrix = BaseModel.XYZ_TO_CONE_INVERSE;
        float x = matrix[0][0] * rC + matrix[0][1] * gC + matrix[0][2] * bC;
        float y = matrix[1][0] * rC + matrix[1][1] * gC + matrix[1][2] * bC;
        float z = matrix[2][0] * rC + matrix[2][1] * gC + matrix[2][2] * bC;
        return ColorUtils.XYZToColor(x, y, z);
    }

    /**
     * Performs the same inverse as toIntInViewingConditions, but with double intermediates where
     * that version uses float; solveToInt calls it with the default model.
     */
    public int toInt(ColorAppearanceModel viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float t = chroma == 0.0
                        || lightness == 0.0
                ? 0f
                : chroma / ((float) Math.sqrt(lightness / 100.0));
        float alpha = (float) Math.pow(
                t / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.adaptingLuminance), 0.73d),
                1.1111111111111112d);
        double hrad = this.hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hrad) + 3.8) * 0.25f;
        float ac = viewingConditions.chromaticity
                * ((float) Math.pow(lightness / 100.0d, 1.0d / viewingConditions.c
                        / viewingConditions.fl));
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.nBb;
        float p2 = ac / viewingConditions.surroundFactor;
        float hSin = (float) Math.sin(hrad);
        float hCos = (float) Math.cos(hrad);
        float gamma = (0.305f + p2) * 23.0f * alpha / (alpha * 108.0f * hSin + (11.0f * alpha * hCos + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        float rScalar = (float) Math.max(0.0d,
                (Math.abs(rA) * 27.13d)
                        / (400.0d - Math.abs(rA)));
        float scale = 100.0f / viewingConditions.luminanceFactor;
        float rT = Math.signum(rA) * scale
                * ((float) Math.pow(rScalar, 2.380952380952381d));
        float gScalar = (float) Math.max(0.0d,
                (Math.abs(gA) * 27.13d)
                        / (400.0d - Math.abs(gA)));
        float gT = Math.signum(gA) * scale
                * ((float) Math.pow(gScalar, 2.380952380952381d));
        float bScalar = (float) Math.max(0.0d,
                (Math.abs(bA) * 27.13d)
                        / (400.0d - Math.abs(bA)));
        float bT = Math.signum(bA) * scale
                * ((float) Math.pow(bScalar, 2.380952380952381d));
        float rC = rT / viewingConditions.adjustedRgb[0];
        float gC = gT / viewingConditions.adjustedRgb[1];
        float bC = bT / viewingConditions.adjustedRgb[2];
        float x = BaseModel.XYZ_TO_CONE_INVERSE[0][0] * rC + BaseModel.XYZ_TO_CONE_INVERSE[0][1] * gC
                + BaseModel.XYZ_TO_CONE_INVERSE[0][2] * bC;
        float y = BaseModel.XYZ_TO_CONE_INVERSE[1][0] * rC + BaseModel.XYZ_TO_CONE_INVERSE[1][1] * gC
                + BaseModel.XYZ_TO_CONE_INVERSE[1][2] * bC;
        float z = BaseModel.XYZ_TO_CONE_INVERSE[2][0] * rC + BaseModel.XYZ_TO_CONE_INVERSE[2][1] * gC
                + BaseModel.XYZ_TO_CONE_INVERSE[2][2] * bC;
        return ColorUtils.XYZToColor(x, y, z);
    }
}
