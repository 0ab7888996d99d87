package unnamed;

import java.io.Serializable;

/**
 * Implements extended-precision floating-point numbers
 * which maintain 106 bits (approximately 32 decimal digits)
 * of precision.
 */
public final strictfp class DoubleDouble implements Serializable, Comparable, Cloneable {
    /**
     * The hi and lo components of the double-double number.
     */
    public double hi;
    public double lo;

    /**
     * A value representing Double.NaN
     */
    public static final DoubleDouble NAN = new DoubleDouble(Double.NaN, Double.NaN);

    /**
     * A value representing 10
     */
    public static final DoubleDouble TEN = new DoubleDouble(10.0);

    /**
     * A value representing 1
     */
    public static final DoubleDouble ONE = new DoubleDouble(1.0);

    /**
     * Creates a new DoubleDouble with the given hi and lo values.
     *
     * @param hi the hi value
     * @param lo the lo value
     */
    public DoubleDouble(double hi, double lo) {
        this.hi = hi;
        this.lo = lo;
    }

    public DoubleDouble(double x) {
        this.hi = x;
        this.lo = 0.0;
    }

    public DoubleDouble(DoubleDouble dd) {
        this.hi = dd.hi;
        this.lo = dd.lo;
    }

    /**
     * Returns the decimal exponent of a <tt>double</tt> value.
     */
    public static int exponent10(double v) {
        double abs_v = Math.abs(v);
        // Math.log of 0 is -Infinity, so zero yields a result near Integer.MIN_VALUE. NaN casts to
        // 0.
        int e = (int) Math.floor(Math.log(abs_v) / Math.log(10));
        // The floored logarithm can come out one low at exact powers. For example, 1000 can give
        // 2.999…, and this check raises the result to 3.
        if (Math.pow(10.0, e) * 10.0 <= abs_v)
            e += 1;
        return e;
    }

    /**
     * Returns true if the value is negative
     *
     * @return true if this number is less than zero, false if positive or zero
     */
    public final boolean isNegative() {
        return this.hi < 0.0 || this.hi == 0.0 && this.lo < 0.0;
    }

    /**
     * Returns a string representation of this number, in
     * either standard or scientific notation.
     * If the decimal exponent of the number is in the range [ -3, 20 ]
     * standard notation will be used.  Otherwise, scientific notation will be used.
     */
    @Override
    public final String toString() {
        // Zero has an exponent near Integer.MIN_VALUE, so it takes the scientific branch and
        // prints "0.0E0". NaN has exponent 0 and takes the standard branch.
        int mag = exponent10(this.hi);
        if (mag >= -3 && mag <= 20) {
            return this.toStandardNotation();
        }
        return this.toSciNotation();
    }

    /**
     * Returns a string representation of this number, in standard notation.
     */
    private String toStandardNotation() {
        String specialString = null;
        if (this.hi == 0.0 && this.lo == 0.0) specialString = "0.0";
        else if (Double.isNaN(this.hi)) specialString = "NaN ";
        if (specialString != null) return specialString;

        int[] magnitude = new int[1];
        String sigDigits = toDigits(true, magnitude);
        // add one because this is position before decimal point
        int decimalPointPos = magnitude[0] + 1;

        // With mag -2, the digits "5" become "0.05". With mag -1, toDigits returns ".5", which
        // gives "0.5". The value 100000 yields the digits "1", padded to "100000.0".
        String num = sigDigits;
        // add a leading zero or pad with zeroes up to the decimal point
        if (sigDigits.charAt(0) == '.') {
            num = "0" + sigDigits;
        } else if (decimalPointPos < 0) {
            StringBuffer zeroes = new StringBuffer();
            for (int i = 0; i < -decimalPointPos; i++) {
                zeroes.append('0');
            }
            num = "0." + zeroes.toString() + sigDigits;
        } else if (sigDigits.indexOf('.') == -1) {
            int numZeroes = decimalPointPos - sigDigits.length();
            StringBuffer zeroes = new StringBuffer();
            for (int i = 0; i < numZeroes; i++) {
                zeroes.append('0');
            }
            num = HashUtils.concat(sigDigits, zeroes.toString(), ".0");
        }

        if (this.isNegative())
            return "-" + num;

        return num;
    }

    /**
     * Returns the string representation of this value in scientific notation.
     */
    private String toSciNotation() {
        // special case zero
        if (this.hi == 0.0 && this.lo == 0.0) {
            return "0.0E0";
        }

        String specialString = null;
        if (this.hi == 0.0 && this.lo == 0.0) specialString = "0.0";
        else if (Double.isNaN(this.hi)) specialString = "NaN ";
        if (specialString != null) return specialString;

        int[] magnitude = new int[1];
        // These digits have no decimal point. For example, 12345 × 10^30 gives the digits "12345"
        // and magnitude 34, printed as "1.2345E34".
        String digits = toDigits(false, magnitude);
        String expStr = "E" + magnitude[0];

        // should never have leading zeroes
        if (digits.charAt(0) == '0') {
            Preconditions.fail("Found leading zero: " + digits);
            return null;
        }
        // add decimal point
        String trailingDigits = "";
        if (digits.length() > 1)
            trailingDigits = digits.substring(1);
        String digitsWithDecimal = digits.charAt(0) + "." + trailingDigits;

        if (this.isNegative())
            return HashUtils.concat("-", digitsWithDecimal, expStr);

        return digitsWithDecimal + expStr;

    }

    /**
     * Converts the absolute value to a string containing decimal digits.
     * At most 32 digits are produced; generation stops early once the
     * remaining value is too small to contribute further digits.
     *
     * @param forStandardNotation whether to insert a decimal point into the digits
     * @param magnitude           must be length 1, used to return the magnitude of the value
     * @return a string of the decimal digits
     */
    public final String toDigits(boolean forStandardNotation, int[] magnitude) {
        // work with the absolute value
        DoubleDouble y = this;
        if (Double.isNaN(this.hi)) {
            y = NAN;
        } else if (isNegative()) {
            y = new DoubleDouble(-this.hi, -this.lo);
        } else {
            y = new DoubleDouble(this);
        }

        // determine the base-10 exponent of the given value
        int mag = exponent10(y.hi);
        DoubleDouble powerOf10 = TEN;
        DoubleDouble v;
        // v becomes 10^mag. It is ten itself when |mag| is 1 and is built by repeated squaring for
        // larger values. It is then inverted when mag is negative, and mag 0 needs no scaling.
        if (mag == 0) {
            v = new DoubleDouble(1.0);
        } else {
            v = new DoubleDouble(powerOf10);

            DoubleDouble r = new DoubleDouble(1.0);
            int e = Math.abs(mag);

            // r collects a factor for each set bit of |mag|. For example, |mag| 5 (binary 101)
            // multiplies r by 10 and by 10^4.
            if (e > 1) {
                // raise 10 to the power |mag| by repeated squaring
                while (e > 0) {
                    if (e % 2 == 1) {
                        r.multiplyInPlace(v.hi, v.lo);
                    }
                    e /= 2;
                    if (e > 0)
                        v = v.multiply(v);
                }
                v = r;
            }
            if (mag < 0) {
                // reciprocal of v
                double hc, tc, hy, ty, C, c, U, u;
                // This follows the divide scheme with numerator 1. C is the rounded quotient, U +
                // u is C × v.hi exactly, and c corrects C by the remaining error.
                C = 1.0 / v.hi;
                c = C * 1.34217729E8;
                u = 1.34217729E8 * v.hi;
                hc = c - (c - C);
                tc = C - hc;
                U = C * v.hi;
                hy = u - (u - v.hi);
                ty = v.hi - hy;
                u = tc * ty + (hy * tc + (hc * ty + (hc * hy - U)));
                c = (1.0 - U - u - v.lo * C) / v.hi;
                u = C + c;
                v = new DoubleDouble(u, C - u + c);
            }
        }
        y = y.divide(v);
        // exponent10 on hi can be off by one, so y is pulled back into [1, 10] once. A value of
        // exactly 10 is not divided.
        if (y.hi > TEN.hi || y.hi == TEN.hi && y.lo > TEN.lo) {
            y = y.divide(TEN);
            mag++;
        } else if (y.hi < ONE.hi || y.hi == ONE.hi && y.lo < ONE.lo) {
            y = y.multiply(TEN);
            mag--;
        }
        StringBuffer digitChars = new StringBuffer();

        int numDigits = 31;
        for (int i = 0; i <= numDigits; i++) {
            if (forStandardNotation && i == mag + 1) {
                digitChars.append('.');
            }
            // Truncating hi gives the next digit. A small negative remainder from rounding yields
            // a negative digit and ends the output.
            int digitValue = (int) y.hi;
            if (digitValue < 0) break;

            char digit;
            boolean rebiasBy10 = false;
            if (digitValue > 9) {
                // a digit that overflowed to 10 is written as 9 and the remainder rebiased
                rebiasBy10 = true;
                digit = '9';
            } else
                digit = (char) (digitValue + '0');
            digitChars.append(digit);
            double d = digitValue;
            DoubleDouble remainder = new DoubleDouble(y);
            remainder.addInPlace(-d, -0.0);
            y = remainder.multiply(TEN);
            // Writing 9 and adding 10 back after the ×10 is the same as subtracting 9. For
            // example, y = 10.0 produces a run of 9s, read as 9.99….
            if (rebiasBy10) y.addInPlace(TEN.hi, TEN.lo);
            // stop when the remainder is too small to affect the remaining digits
            int remMag = exponent10(y.hi);
            // At i = 25, a remainder below 10^-5 ends generation. A zero remainder has an exponent
            // near Integer.MIN_VALUE and stops generation at once.
            if (remMag < 0 && Math.abs(remMag) >= (numDigits - i)) break;
        }
        magnitude[0] = mag;
        return digitChars.toString();
    }

    /**
     * Adds the value <tt>(yhi, ylo)</tt> to this number in place.
     *
     * @param yhi the hi component of the addend
     * @param ylo the lo component of the addend
     */
    public final void addInPlace(double yhi, double ylo) {
        // Two-sum of the hi parts and of the lo parts, then renormalized so that the new lo is the
        // rounding error of the new hi.
        double H, h, T, S, s, e, f;
        S = this.hi + yhi;
        T = this.lo + ylo;
        e = S - this.hi;
        f = T - this.lo;
        s = this.hi - (S - e) + (yhi - e) + T;
        H = S + s;
        h = S - H + s + (this.lo - (T - f) + (ylo - f));
        double zhi = H + h;
        this.hi = zhi;
        this.lo = H - zhi + h;
    }

    /**
     * Adds a <tt>double</tt> to this number in place.
     */
    public final void addInPlace(double v) {
        double sum = this.hi + v;
        double sumRem = sum - this.hi;
        double hiRem = v - sumRem;
        double loRem = this.hi - (sum - sumRem);
        double c = hiRem + loRem + this.lo;

        double H = sum + c;
        double h = sum - H + c;

        this.hi = H + h;
        this.lo = H - this.hi + h;
    }

    public final void subtractInPlace(DoubleDouble y) {
        // A NaN value is kept as it is, and the subtraction is skipped.
        if (Double.isNaN(this.hi)) return;
        this.addInPlace(-y.hi, -y.lo);
    }

    public final void subtractDoubleInPlace(double y) {
        if (Double.isNaN(this.hi)) return;
        this.addInPlace(-y, 0.0);
    }

    public final void multiplyInPlace(double yhi, double ylo) {
        // Split each operand into high and low parts, and multiply.
        double p1, p2;
        double q1, q2;
        double p, q;
        double C, c, S;

        // 1.34217729E8 is 2^27 + 1. Multiplying by it and subtracting splits each double into two
        // halves of at most 26 bits, and products of these halves are exact.
        p = this.hi * 1.34217729E8;
        q = 1.34217729E8 * yhi;

        p1 = p - (p - this.hi);
        p2 = this.hi - p1;

        C = this.hi * yhi;

        q1 = q - (q - yhi);
        q2 = yhi - q1;

        // This is the exact error of hi × yhi plus the cross terms. The term lo × ylo is below the
        // kept precision and is dropped.
        c = this.lo * yhi + this.hi * ylo
                + (p2 * q2 + (q1 * p2 + (p1 * q2 + (p1 * q1 - C))));

        S = C + c;
        this.hi = S;
        this.lo = C - S + c;

    }

    public final DoubleDouble multiply(DoubleDouble y) {
        // A NaN factor returns a new NaN pair without multiplying.
        if (Double.isNaN(y.hi)) return new DoubleDouble(Double.NaN, Double.NaN);

        DoubleDouble result = new DoubleDouble(this);
        result.multiplyInPlace(y.hi, y.lo);
        return result;
    }

    /**
     * Divides this number by <tt>y</tt> in place.
     *
     * @param y the divisor by which to divide <tt>this</tt>
     */
    public final void divideInPlace(DoubleDouble y) {
        // The rounded quotient C is refined once. U + u equals C × y.hi exactly, and c is the
        // remaining numerator divided by y.hi. This method overwrites this.
        double hc, tc, hy, ty, C, c, U, u;
        C = this.hi / y.hi;
        c = 1.34217729E8 * C;
        hc = c - (c - C);
        u = 1.34217729E8 * y.hi;
        tc = C - hc;
        hy = u - (u - y.hi);
        U = C * y.hi;
        ty = y.hi - hy;
        u = tc * ty + (hy * tc + (hc * ty + (hc * hy - U)));

        c = (this.hi - U - u + this.lo - C * y.lo) / y.hi;
        this.hi = C + c;
        this.lo = C - this.hi + c;
    }

    /**
     * Returns a <tt>DoubleDouble</tt> whose value is <tt>(this / y)</tt>.
     *
     * @param y the divisor by which to divide <tt>this</tt>
     * @return <tt>this / y</tt>
     */
    public final DoubleDouble divide(DoubleDouble y) {
        // Same steps as divideInPlace, but this and y are left unchanged and a new pair is
        // returned.
        double hc, tc, hy, ty, C, c, U, u;
        C = this.hi / y.hi;
        c = 1.34217729E8 * C;
        hc = c - (c - C);
        u = 1.34217729E8 * y.hi;
        tc = C - hc;
        hy = u - (u - y.hi);
        U =C * y.hi;
        ty = y.hi - hy;
        u =
                tc * ty + (hy * tc + (hc * ty + (hc * hy - U)));

        c = (this.hi - U - u + this.lo - C * y.lo) / y.hi;
        u = C + c;
        hy = C - u + c;

        DoubleDouble z = new DoubleDouble(u, hy);
        return z;
    }

    @Override
    public final Object clone() {
        // Shallow copy of the two double fields. The class is Cloneable, so the catch is not
        // reached.
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by hi, then by lo. A non-DoubleDouble argument throws ClassCastException. NaN
        // fails every comparison, so it compares as 0 against any value.
        DoubleDouble other = (DoubleDouble) o;
        if (this.hi < other.hi) return -1;
        if (this.hi > other.hi) return 1;
        if (this.lo < other.lo) return -1;
        if (this.lo > other.lo) return 1;
        return 0;
    }
}
