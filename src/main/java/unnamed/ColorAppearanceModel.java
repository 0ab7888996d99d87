/*
 * Derives, once at class load, constants from BaseModel's white point, luminance and cone matrix
 * and stores them in DEFAULT; instances only hold values.
 */
package unnamed;

// Constant values precomputed for a set of viewing conditions of a color appearance model.
// DEFAULT holds the values for the default viewing conditions.
public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT;

    static {
        float[] whitePoint = BaseModel.WHITE_POINT;
        float adapting = ((float)(BaseModel.getLuminance() * 63.66197723675813 / 100.0));
        float[][] matrix = BaseModel.XYZ_TO_CONE;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        // Each white cone response is one row of XYZ_TO_CONE dotted with the white point's X, Y
        // and Z.
        float redWhite = whiteX * matrix[0][0] + matrix[0][1] * whiteY + matrix[0][2] * whiteZ;
        float greenWhite = whiteX * matrix[1][0] + matrix[1][1] * whiteY + matrix[1][2] * whiteZ;
        float blueWhite = whiteX * matrix[2][0] + matrix[2][1] * whiteY + matrix[2][2] * whiteZ;
        float degree = (1.0f - ((float)Math.exp((-adapting - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
        double degreeValue = degree;
        // Clamping degree to 0..1 keeps each rgbD entry between 1 (degree 0) and 100 over its
        // white response (degree 1).
        if(degreeValue > 1.0) {
            degree = 1.0f;
        }
        else if(degreeValue < 0.0) {
            degree = 0.0f;
        }
        float[] rgbD = {100.0f / redWhite * degree + 1.0f - degree, 100.0f / greenWhite * degree + 1.0f - degree, 100.0f / blueWhite * degree + 1.0f - degree};
        // For large adapting values k4 nears 0 and fl approaches 0.1 times the cube root of 5
        // times adapting; near 0 it approaches adapting itself.
        float k = 1.0f / (5.0f * adapting + 1.0f);
        float k4 = k * k * k * k;
        float k4Complement = 1.0f - k4;
        float fl = 0.1f * k4Complement * k4Complement * ((float)Math.cbrt(adapting * 5.0)) + k4 * adapting;
        float n = BaseModel.getLuminance() / whitePoint[1];
        float z = ((float)Math.sqrt(n)) + 1.48f;
        float nbb = 0.725f / ((float)Math.pow(n, 0.2));
        // Each adapted channel is raised to 0.42 and squashed by 400x/(x+27.13), which stays below
        // 400; aw weights the results 2, 1 and 0.05 and scales by nbb.
        float[] rgbAF = {((float)Math.pow(rgbD[0] * fl * redWhite / 100.0, 0.42)), ((float)Math.pow(rgbD[1] * fl * greenWhite / 100.0, 0.42)), ((float)Math.pow(rgbD[2] * fl * blueWhite / 100.0, 0.42))};
        float[] rgbA = {rgbAF[0] * 400.0f / (rgbAF[0] + 27.13f), rgbAF[1] * 400.0f / (rgbAF[1] + 27.13f), 400.0f * rgbAF[2] / (rgbAF[2] + 27.13f)};
        float aw = nbb * (rgbA[0] * 2.0f + rgbA[1] + rgbA[2] * 0.05f);
        // Arguments are stored by position: adaptingLuminance receives n, chromaticity aw,
        // luminanceFactor the computed fl, nthRoot fl to the 0.25, and the field named fl receives
        // z.
        DEFAULT = new ColorAppearanceModel(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, ((float)Math.pow(fl, 0.25)), z);
    }

    public final float adaptingLuminance;
    public final float chromaticity;
    public final float surroundFactor;
    public final float nBb;
    public final float c;
    public final float nc;
    public final float[] adjustedRgb;
    public final float luminanceFactor;
    public final float nthRoot;
    public final float fl;

    public ColorAppearanceModel(float adaptingLuminance, float chromaticity, float surroundFactor, float nBb, float c, float nc, float[] adjustedRgb, float luminanceFactor, float nthRoot, float fl) {
        this.adaptingLuminance = adaptingLuminance;
        this.chromaticity = chromaticity;
        this.surroundFactor = surroundFactor;
        this.nBb = nBb;
        this.c = c;
        this.nc = nc;
        this.adjustedRgb = adjustedRgb;
        this.luminanceFactor = luminanceFactor;
        this.nthRoot = nthRoot;
        this.fl = fl;
    }
}
