package unnamed;

/**
 * Example with exponent 2: mode 0 maps 9 to 3 and other modes map 3 to 9. An input of -4 gives 0
 * in both modes.
 */
public final class PowerScaleFunction implements DoubleTransform {
    public final byte mode;
    public final double exponent;

    public PowerScaleFunction(double exponent, byte mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    // Mode 0 takes the root by the exponent, any other mode raises to it; negative input counts as zero.
    @Override
    public final double apply3(double d) {
        double pow;
        switch (this.mode) {
            case 0:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                pow = Math.pow(d, 1.0d / this.exponent);
                break;
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                pow = Math.pow(d, this.exponent);
                break;
        }
        return pow;
    }
}
