package unnamed;

public final class ColorMatrixTransition extends ColorInterpolator {
    public final float[] transform;
    public final ColorTransformSpec start;
    public final ColorTransformSpec end;

    /**
     * Builds a 3x3 matrix in column-major order that maps linear start values to linear end
     * values.
     */
    public ColorMatrixTransition(ColorTransformSpec start, ColorTransformSpec end) {
        super(end, start, end, null);
        this.start = start;
        this.end = end;
        float[] rgb2xyz = (float[]) MultiTypeHolder.COLOR_MATRIX_HOLDER.data;
        ColorSpace2 sspace = start.colorSpace;
        float[] swp = start.whitePoint;
        ColorSpace2 espace = end.colorSpace;
        float[] ewp = end.targetWhitePoint;
        float[] transform;
        // When both sides use the same space, white-point adaptation alone is enough.
        if (Flags.isSameSpace(sspace, espace)) {
            transform = Flags.adaptWhitePoint(ewp, swp);
        } else {
            float[] srcRs = sspace.getWhitePoint();
            float[] dstRs = espace.getWhitePoint();
            ColorSpace2 xyz50 = BoundsSupplier.D65;
            // The literal below is the D50 reference white in XYZ
            if (!Flags.isSameSpace(sspace, xyz50)) {
                float[] temp = Flags.scaleWhitePoint(rgb2xyz, srcRs, new float[]{0.964212F, 1.0F, 0.825188F});
                swp = Flags.adaptWhitePoint(temp, swp);
            }
            if (!Flags.isSameSpace(espace, xyz50)) {
                float[] temp = Flags.scaleWhitePoint(rgb2xyz, dstRs, new float[]{0.964212F, 1.0F, 0.825188F});
                temp = Flags.adaptWhitePoint(temp, end.whitePoint);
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
        float linR = (float)this.start.curve.apply(r);
        float linG = (float)this.start.curve.apply(g);
        float linB = (float)this.start.curve.apply(b);
        float[] t = this.transform;
        // Column-major multiply: t[0..2] is the column applied to red, t[3..5] to green and
        // t[6..8] to blue.
        float xOut = linR * t[0] + linG * t[3] + linB * t[6];
        float yOut = linR * t[1] + linG * t[4] + linB * t[7];
        float zOut = linR * t[2] + linG * t[5] + linB * t[8];
        ColorTransformSpec endSpec = this.end;
        // outputCurve re-encodes the linear values, and alpha passes through unchanged.
        float encR = (float)endSpec.outputCurve.apply(xOut);
        float encG = (float)endSpec.outputCurve.apply(yOut);
        float encB = (float)endSpec.outputCurve.apply(zOut);
        return ColorFactory.create(encR, encG, encB, alpha, endSpec);
    }
}
