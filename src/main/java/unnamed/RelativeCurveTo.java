/*
 * A value type for one relative curve command. The reflective flag is fixed by the constructor
 * that ran, and it decides which fields go into the hash and which text form toString prints. Both
 * constructors pass 2 to FlagsBase.
 */
package unnamed;

/**
 * Immutable path segment holding control-point offsets. Built with four offsets it is a relative
 * reflective curve (two control-point offsets, dx3 and dy3 left at 0); built with six it is a
 * relative cubic curve.
 */
public final class RelativeCurveTo extends FlagsBase {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public final float dx3;

    public final float dy3;

    /**
     * Set only by the constructors: true for the four-offset form and false for the six-offset
     * form. equals compares it first, so the two forms are never equal to each other.
     */
    public final boolean reflective;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        // These are zeroed so that equals, which compares all six offsets, treats two reflective
        // curves with the same four offsets as equal.
        this.dx3 = 0f;
        this.dy3 = 0f;
        this.reflective = true;
    }

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
        this.reflective = false;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RelativeCurveTo)) {
            return false;
        }
        if(this.reflective != ((RelativeCurveTo)other).reflective) {
            return false;
        }
        // Float.compare, unlike ==, counts NaN as equal to NaN and tells 0.0 apart from -0.0. This
        // keeps equals consistent with Float.hashCode.
        if(Float.compare(this.dx1, ((RelativeCurveTo)other).dx1) != 0) {
            return false;
        }
        if(Float.compare(this.dy1, ((RelativeCurveTo)other).dy1) != 0) {
            return false;
        }
        if(Float.compare(this.dx2, ((RelativeCurveTo)other).dx2) != 0) {
            return false;
        }
        if(Float.compare(this.dy2, ((RelativeCurveTo)other).dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, ((RelativeCurveTo)other).dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, ((RelativeCurveTo)other).dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // The six-offset form folds all six values in with multiplier 31. The reflective form
        // hashes only dx1 through dy2, since its dx3 and dy3 are always 0.
        if (!this.reflective) {
            return Float.hashCode(this.dy3) + Strings.hashFloatMix(Strings.hashFloatMix(Strings.hashFloatMix(Strings.hashFloatMix(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31), this.dy2, 31), this.dx3, 31);
        }
        int hash = HashHelper.hashCombine(HashHelper.hashCombine(Float.hashCode(this.dx1) * 0x1F, this.dy1, 0x1F), this.dx2, 0x1F);
        return Float.hashCode(this.dy2) + hash;
    }

    @Override
    public final String toString() {
        if (this.reflective) {
            return "RelativeReflectiveCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ")";
        }
        StringBuilder sb = Strings.appendFloats("RelativeCurveTo(dx1=", this.dx1, "", this.dy1, "");
        sb.append(this.dx2);
        sb.append("");
        sb.append(this.dy2);
        sb.append("");
        sb.append(this.dx3);
        sb.append("");
        sb.append(this.dy3);
        sb.append(')');
        return sb.toString();
    }
}
