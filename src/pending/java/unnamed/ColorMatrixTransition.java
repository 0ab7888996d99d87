/*
 * Converts packed colors from the start RGB space to the end RGB space. The constructor
 * precomputes one 3x3 matrix in transform from the start space's forward transform and the end
 * space's inverse transform. When the white points differ, it first adapts each side that is not
 * at D50. transformColor linearizes each channel with the start EOTF, multiplies by that matrix,
 * re-encodes with the end OETF and keeps alpha unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Illuminant;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

public final class ColorMatrixTransition extends ColorInterpolator {
    public final float[] transform;
    public final Rgb start;
    public final Rgb end;

    public ColorMatrixTransition(Rgb start, Rgb end) {
        super(end, start, end, null);
        this.start = start;
        this.end = end;
        // A shared matrix, passed to scaleWhitePoint for whichever side needs adapting to D50.
        float[] rgb2xyz = (float[]) MultiTypeHolder.COLOR_MATRIX_HOLDER.data;
        WhitePoint sspace = start.getWhitePoint();
        float[] swp = start.getTransform$androidx_compose_ui_ui_graphics();
        WhitePoint espace = end.getWhitePoint();
        float[] ewp = end.getInverseTransform$androidx_compose_ui_ui_graphics();
        float[] transform;
        // With equal white points no adaptation is needed, so the end inverse and the start
        // forward transform combine directly.
        if (Flags.isSameSpace(sspace, espace)) {
            transform = Flags.adaptWhitePoint(ewp, swp);
        } else {
            float[] srcRs = sspace.toXyz$androidx_compose_ui_ui_graphics();
            float[] dstRs = espace.toXyz$androidx_compose_ui_ui_graphics();
            WhitePoint xyz50 = Illuminant.INSTANCE.getD50();
            // The literal below is the D50 reference white in XYZ
            if (!Flags.isSameSpace(sspace, xyz50)) {
                float[] temp = Flags.scaleWhitePoint(rgb2xyz, srcRs, new float[]{0.964212F, 1.0F, 0.825188F});
                swp = Flags.adaptWhitePoint(temp, swp);
            }
            if (!Flags.isSameSpace(espace, xyz50)) {
                float[] temp = Flags.scaleWhitePoint(rgb2xyz, dstRs, new float[]{0.964212F, 1.0F, 0.825188F});
                temp = Flags.adaptWhitePoint(temp, end.getTransform$androidx_compose_ui_ui_graphics());
                // The end transform is adapted first and only then inverted, which yields a
                // mapping from the D50-based space into end RGB.
                ewp = Flags.invert(temp);
            }
            transform = Flags.adaptWhitePoint(ewp, swp);
        }
        this.transform = transform;
    }

    @Override
    public final long transformColor(long packedInput) {
        float r = Color2.red(packedInput);
        float g = Color2.green(packedInput);
        float b = Color2.blue(packedInput);
        float alpha = Color2.alpha(packedInput);
        DoubleFunction eotf = this.start.getEotfFunc$androidx_compose_ui_ui_graphics();
        // The matrix expects linear values, so encoded channels go through the start EOTF first.
        float linR = (float)eotf.invoke(r);
        float linG = (float)eotf.invoke(g);
        float linB = (float)eotf.invoke(b);
        float[] t = this.transform;
        // transform is read column-major: output row i uses elements i, i+3 and i+6.
        float xOut = linR * t[0] + linG * t[3] + linB * t[6];
        float yOut = linR * t[1] + linG * t[4] + linB * t[7];
        float zOut = linR * t[2] + linG * t[5] + linB * t[8];
        Rgb endSpec = this.end;
        DoubleFunction oetf = endSpec.getOetfFunc$androidx_compose_ui_ui_graphics();
        float encR = (float)oetf.invoke(xOut);
        float encG = (float)oetf.invoke(yOut);
        float encB = (float)oetf.invoke(zOut);
        // Alpha is passed through untouched; only the three color channels are converted.
        return ColorFactory.create(encR, encG, encB, alpha, endSpec);
    }
}
