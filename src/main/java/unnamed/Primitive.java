/*
 * Wraps one non-null Boolean, Number or String and converts it on demand to a double, Number,
 * BigInteger, String or boolean. Equality goes by value rather than by class: integral numbers of
 * any width compare as long or BigInteger, and two BigDecimals compare numerically. Other pairs of
 * numbers compare as doubles, and non-numbers use the value's own equals.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class Primitive extends TextFormatMessage {

    public final Serializable value;

    /**
     * BigInteger, Long, Integer, Short and Byte count as integral; Float, Double, BigDecimal,
     * other Number types and non-numbers do not.
     */
    public static boolean isIntegral(Primitive primitive) {
        Serializable value = primitive.value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (!(n instanceof BigInteger || n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public final boolean isBoolean() {
        return this.value instanceof Boolean;
    }

    public final double getAsDouble() {
        if (this.value instanceof Number) {
            return getAsNumber().doubleValue();
        }
        // Strings and booleans go through Double.parseDouble, so "2.5" gives 2.5, while "true" or
        // "abc" throws NumberFormatException.
        return Double.parseDouble(getAsString());
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            return new StringNumber((String) serializable);
        }
        DispatchHelper.throwUnsupportedOperation("Primitive is neither a number nor a string");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                if (Primitive.class == cls) {
                    Primitive other = (Primitive) obj;
                    Serializable otherValue = other.value;
                    boolean isIntegral = isIntegral(this);
                    Serializable thisValue = this.value;
                    if (isIntegral && isIntegral(other)) {
                        // If either side is a BigInteger, the comparison is done in BigInteger, so
                        // values beyond the long range compare exactly; otherwise Integer 5 and
                        // Long 5 are equal through longValue.
                        if ((thisValue instanceof BigInteger) || (otherValue instanceof BigInteger)) {
                            return getAsBigInteger().equals(other.getAsBigInteger());
                        }
                        return getAsNumber().longValue() == other.getAsNumber().longValue();
                    } else if (!(thisValue instanceof Number) || !(otherValue instanceof Number)) {
                        // A non-number on either side falls through to the value's own equals, so
                        // Integer 5 and the String "5" are not equal.
                        return thisValue.equals(otherValue);
                    } else {
                        if ((thisValue instanceof BigDecimal) && (otherValue instanceof BigDecimal)) {
                            // compareTo ignores scale, so 1.0 and 1.00 are equal here even though
                            // BigDecimal.equals would say they are not.
                            return (thisValue instanceof BigDecimal ? (BigDecimal) thisValue : CompatUtils.parseBigDecimal(getAsString())).compareTo(otherValue instanceof BigDecimal ? (BigDecimal) otherValue : CompatUtils.parseBigDecimal(other.getAsString())) == 0;
                        }
                        double asDouble = getAsDouble();
                        double asDouble2 = other.getAsDouble();
                        // Remaining pairs of numbers, such as Double 1.0 and Integer 1, compare as
                        // doubles; NaN is made equal to NaN, which == alone would not do.
                        return asDouble == asDouble2 || (Double.isNaN(asDouble) && Double.isNaN(asDouble2));
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j;
        if (isIntegral(this)) {
            j = getAsNumber().longValue();
        } else {
            Serializable serializable = this.value;
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            j = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // The 64-bit value, either the long or the double's bits, is folded to 32 bits by an XOR
        // of its two halves; Integer 5 hashes to 5.
        return (int) ((j >>> 32) ^ j);
    }

    public final BigInteger getAsBigInteger() {
        Serializable serializable = this.value;
        if (serializable instanceof BigInteger) {
            return (BigInteger) serializable;
        }
        // Other integral types widen through long; everything else is parsed from getAsString.
        return isIntegral(this) ? BigInteger.valueOf(getAsNumber().longValue()) : CompatUtils.parseBigInteger(getAsString());
    }

    public final boolean isNumber() {
        return this.value instanceof Number;
    }

    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            return getAsNumber().toString();
        }
        // The constructors store only a Boolean, Number or String, so no value built here reaches
        // the AssertionError.
        if (!(serializable instanceof Boolean)) {
            throw new AssertionError("Unexpected value type: " + ((Object) serializable.getClass()));
        }
        return ((Boolean) serializable).toString();
    }

    public final boolean getAsBoolean() {
        Serializable serializable = this.value;
        if (serializable instanceof Boolean) {
            return (Boolean) serializable;
        }
        // Boolean.parseBoolean ignores case and returns false for anything but "true", so "TRUE"
        // gives true while "1" or "yes" give false.
        return Boolean.parseBoolean(getAsString());
    }

    public Primitive(Boolean valueOf) {
        // requireNonNull throws NullPointerException on null, which keeps value non-null; equals,
        // hashCode and getAsString depend on that.
        Objects.requireNonNull(valueOf);
        this.value = valueOf;
    }

    public Primitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public Primitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }
}
