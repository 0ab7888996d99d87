package unnamed;

/**
 * kind selects the curve; 2 and 3 are piecewise linear/power curves, while 6 and the default
 * branch apply their inverses.
 */
public final class DoubleCurve implements DoubleTransform {

    public final byte kind;

    public final CurveParams params;

    public DoubleCurve(CurveParams params, byte kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double apply3(double input) {
        switch (this.kind) {
            case 0:
                return SizeMode.evaluateSegment(this.params, input);
            case 1:
                return SizeMode.evaluateInverse(this.params, input);
            case 2:
                double gain = this.params.gain;
                double bias = this.params.bias;
                double slope = this.params.slope;
                double thresh = this.params.threshold;
                double exp = this.params.exponent;
                // Below the threshold the curve is linear, at or above it a power. Example: gain
                // 1, bias 0, exponent 2, slope 0.5, threshold 1 maps 3 to 9 and 0.5 to 0.25. A
                // negative base with a fractional exponent gives NaN.
                return input >= thresh ? Math.pow(bias + (gain * input), exp) : input * slope;
            case 3:
                double gain2 = this.params.gain;
                double bias2 = this.params.bias;
                double slope2 = this.params.slope;
                double thresh2 = this.params.threshold;
                double tMin = this.params.powOffset;
                double tMax = this.params.linearOffset;
                double exp2 = this.params.exponent;
                // Same as kind 2, with powOffset added above the threshold and linearOffset below
                // it.
                return input >= thresh2 ? tMin + Math.pow(bias2 + (gain2 * input), exp2) : tMax + (input * slope2);
            case 4:
                return SizeMode.evaluateOffset(this.params, input);
            case 5:
                return SizeMode.evaluateScaled(this.params, input);
            case 6:
                double gain3 = this.params.gain;
                double bias3 = this.params.bias;
                double slope3 = this.params.slope;
                double thresh3 = this.params.threshold;
                double exp3 = this.params.exponent;
                // The threshold is compared in output space as threshold*slope; with the numbers
                // above, 9 maps back to 3 and 0.25 to 0.5.
                return input >= thresh3 * slope3 ? (Math.pow(input, 1.0d / exp3) - bias3) / gain3 : input / slope3;
            default:
                double gain4 = this.params.gain;
                double bias4 = this.params.bias;
                double slope4 = this.params.slope;
                double thresh4 = this.params.threshold;
                double tMin2 = this.params.powOffset;
                double tMax2 = this.params.linearOffset;
                double exp4 = this.params.exponent;
                // Undoes kind 3 by subtracting the matching offset before inverting each branch.
                return input >= thresh4 * slope4 ? (Math.pow(input - tMin2, 1.0d / exp4) - bias4) / gain4 : (input - tMax2) / slope4;
        }
    }
}
