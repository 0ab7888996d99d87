/*
 * Maps one double through a transfer curve chosen by kind, using the a–f and gamma values of
 * params. Kinds 0, 1, 4 and 5 hand the work to the HLG and St2048 methods of ColorSpaces. The
 * other kinds evaluate a two-piece curve inline: a power segment at or above a threshold and a
 * linear segment below it.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * kind selects the curve; 2 and 3 are piecewise linear/power curves, while 6 and the default
 * branch apply their inverses. 0 and 1 are the HLG and PQ curves, 4 and 5 their inverses.
 */
public final class DoubleCurve implements DoubleTransform {

    /**
     * Any value outside 0 to 6 falls through to the default branch.
     */
    public final byte kind;

    public final TransferParameters params;

    public DoubleCurve(TransferParameters params, byte kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double apply3(double input) {
        switch (this.kind) {
            case 0:
                return ColorSpaces.INSTANCE.transferHlgEotf$androidx_compose_ui_ui_graphics(this.params, input);
            case 1:
                return ColorSpaces.INSTANCE.transferSt2048Eotf$androidx_compose_ui_ui_graphics(this.params, input);
            // With a=1, b=0, c=0.5, d=0.5 and gamma=2, input 0.25 is below d and gives 0.125,
            // while input 0.75 gives 0.75^2 = 0.5625.
            case 2:
                double gain = this.params.getA();
                double bias = this.params.getB();
                double slope = this.params.getC();
                double thresh = this.params.getD();
                double exp = this.params.getGamma();
                return input >= thresh ? Math.pow(bias + (gain * input), exp) : input * slope;
            case 3:
                double gain2 = this.params.getA();
                double bias2 = this.params.getB();
                double slope2 = this.params.getC();
                double thresh2 = this.params.getD();
                double tMin = this.params.getE();
                double tMax = this.params.getF();
                double exp2 = this.params.getGamma();
                // Same as kind 2, with e added above the threshold and f below it.
                return input >= thresh2 ? tMin + Math.pow(bias2 + (gain2 * input), exp2) : tMax + (input * slope2);
            case 4:
                return ColorSpaces.INSTANCE.transferHlgOetf$androidx_compose_ui_ui_graphics(this.params, input);
            case 5:
                return ColorSpaces.INSTANCE.transferSt2048Oetf$androidx_compose_ui_ui_graphics(this.params, input);
            // The threshold moves to output space as d*c. With the same example values, 0.5625
            // gives sqrt(0.5625) = 0.75 and 0.125 gives 0.125/0.5 = 0.25. An a or c of zero yields
            // infinity or NaN, not an exception.
            case 6:
                double gain3 = this.params.getA();
                double bias3 = this.params.getB();
                double slope3 = this.params.getC();
                double thresh3 = this.params.getD();
                double exp3 = this.params.getGamma();
                return input >= thresh3 * slope3 ? (Math.pow(input, 1.0d / exp3) - bias3) / gain3 : input / slope3;
            // Removes f below the d*c threshold, or e above it, before inverting the line or the
            // power.
            default:
                double gain4 = this.params.getA();
                double bias4 = this.params.getB();
                double slope4 = this.params.getC();
                double thresh4 = this.params.getD();
                double tMin2 = this.params.getE();
                double tMax2 = this.params.getF();
                double exp4 = this.params.getGamma();
                return input >= thresh4 * slope4 ? (Math.pow(input - tMin2, 1.0d / exp4) - bias4) / gain4 : (input - tMax2) / slope4;
        }
    }
}
