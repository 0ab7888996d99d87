package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * Serializes BsonDecimal128 as its extended-JSON form {"$numberDecimal": "<text>"}: the 128 BID
 * bits are turned into decimal text on the way out and parsed back on the way in.
 */
public final class BsonDecimal128Serializer implements Dispatcher2 {
    public static final BsonDecimal128Serializer INSTANCE = new BsonDecimal128Serializer();

    private static final int EXPONENT_BIAS = 6176;
    private static final int MAX_EXPONENT = 12287;
    private static final long INFINITY_MASK = 0x7800000000000000L;
    private static final long NAN_MASK = 0x7c00000000000000L;
    private static final long SIGN_BIT = 0x8000000000000000L;
    private static final BigInteger MAX_COEFFICIENT = BigInteger.TEN.pow(34);

    @Override
    public final SerialDescriptorLike getEvents() {
        return Decimal128JsonSerializer.descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        BsonDecimal128 decimal = (BsonDecimal128) value;
        Decimal128JsonSerializer.INSTANCE.emit(encoder, new BsonValueJson2(1, toText(decimal.value)));
    }

    @Override
    public final Object resolve(ValueReader reader) {
        BsonValueJson2 json = (BsonValueJson2) Decimal128JsonSerializer.INSTANCE.resolve(reader);
        return new BsonDecimal128(parse(json.data));
    }

    public static String toText(DecimalParts parts) {
        long high = parts.high;
        boolean negative = (high & SIGN_BIT) != 0;
        if ((high & NAN_MASK) == NAN_MASK) {
            return "NaN";
        }
        if ((high & INFINITY_MASK) == INFINITY_MASK) {
            return negative ? "-Infinity" : "Infinity";
        }
        int exponent;
        BigInteger coefficient;
        if ((high & 0x6000000000000000L) == 0x6000000000000000L) {
            // The second form would need a coefficient above 2^113, which is not canonical: zero.
            exponent = (int) ((high >>> 47) & 0x3fff);
            coefficient = BigInteger.ZERO;
        } else {
            exponent = (int) ((high >>> 49) & 0x3fff);
            coefficient = BigInteger.valueOf(high & 0x1ffffffffffffL).shiftLeft(64).or(unsigned(parts.low));
            if (coefficient.compareTo(MAX_COEFFICIENT) >= 0) {
                coefficient = BigInteger.ZERO;
            }
        }
        String text = new BigDecimal(coefficient, EXPONENT_BIAS - exponent).toString();
        return negative ? "-" + text : text;
    }

    public static DecimalParts parse(String text) {
        String trimmed = text.trim();
        String lower = trimmed.toLowerCase();
        if (lower.equals("nan") || lower.equals("-nan") || lower.equals("+nan")) {
            return new DecimalParts(NAN_MASK, 0L);
        }
        if (lower.equals("inf") || lower.equals("infinity") || lower.equals("+inf") || lower.equals("+infinity")) {
            return new DecimalParts(INFINITY_MASK, 0L);
        }
        if (lower.equals("-inf") || lower.equals("-infinity")) {
            return new DecimalParts(INFINITY_MASK | SIGN_BIT, 0L);
        }
        BigDecimal value = new BigDecimal(trimmed);
        boolean negative = trimmed.startsWith("-");
        if (value.precision() > 34) {
            value = value.round(new MathContext(34));
        }
        BigInteger coefficient = value.unscaledValue().abs();
        int exponent = -value.scale() + EXPONENT_BIAS;
        // Too large an exponent is brought down by padding the coefficient with zeros, while it fits.
        while (exponent > MAX_EXPONENT && coefficient.signum() != 0 && coefficient.multiply(BigInteger.TEN).compareTo(MAX_COEFFICIENT) < 0) {
            coefficient = coefficient.multiply(BigInteger.TEN);
            exponent--;
        }
        if (coefficient.signum() == 0) {
            exponent = Math.max(0, Math.min(MAX_EXPONENT, exponent));
        }
        if (exponent < 0 || exponent > MAX_EXPONENT) {
            throw new NumberFormatException("Exponent out of range for a Decimal128: " + text);
        }
        long high = ((long) exponent << 49) | coefficient.shiftRight(64).longValue();
        long low = coefficient.longValue();
        return new DecimalParts(negative ? high | SIGN_BIT : high, low);
    }

    private static BigInteger unsigned(long value) {
        BigInteger result = BigInteger.valueOf(value & Long.MAX_VALUE);
        return value < 0 ? result.setBit(63) : result;
    }
}
