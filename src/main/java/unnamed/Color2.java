/*
 * Reads, formats and converts colors packed into one long, choosing the layout on each call by
 * whether the low 6 color-space bits are zero. The red, green and blue getters decode a 16-bit
 * half float inline, while alpha reads either an 8-bit or a 10-bit field. withAlpha goes back
 * through ColorFactory packing, and convert uses a ColorConverter that is cached per pair of
 * color-space ids. Instances only wrap the long, so equality, hashing and toString all follow the
 * packed value.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import kotlin.UnsignedKt;

/**
 * Packed color: the low 6 bits index ColorSpaces' array by id. Index 0 keeps 8-bit ARGB in bits 32..63;
 * other spaces keep half-float red, green and blue in bits 48..63, 32..47 and 16..31, with a
 * 10-bit alpha in bits 6..15.
 */
public final class Color2 {
    public static final int ZERO;
    public static final long BLACK;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;
    public static final int STABLE = 0;
    public final long packed;

    static {
        ZERO = 0;
        // Named colors are packed through the ARGB path, so they sit in color space 0.
        BLACK = ColorFactory.packArgb(4278190080L);
        ColorFactory.packArgb(4282664004L);
        ColorFactory.packArgb(4287137928L);
        ColorFactory.packArgb(4291611852L);
        WHITE = ColorFactory.packArgb(4294967295L);
        RED = ColorFactory.packArgb(4294901760L);
        ColorFactory.packArgb(4278255360L);
        BLUE = ColorFactory.packArgb(4278190335L);
        ColorFactory.packArgb(4294967040L);
        ColorFactory.packArgb(4278255615L);
        ColorFactory.packArgb(4294902015L);
        TRANSPARENT = ColorFactory.packInt(0);
        // UNSPECIFIED instead uses the unspecified color space with every component zero.
        UNSPECIFIED = ColorFactory.packFloats(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.INSTANCE.getUnspecified$androidx_compose_ui_ui_graphics());
    }

    /** The color drawn with the clear blend mode to wipe a layer: opaque black. */
    public static final long CLEAR_COLOR = BLACK;

    /**
     * Any long is accepted as is; the getters decide how to read it from its low 6 bits.
     */
    public Color2(long packed) {
        this.packed = packed;
    }

    /**
     * Builds text of the form Color(red, green, blue, alpha, name), with each component decoded to
     * a float by the getters below and the name taken from colorSpace.
     */
    public static String toDisplayString(long color) {
        StringBuilder describe = Strings.appendFloats("Color(", red(color), ", ", green(color), ", ");
        describe.append(blue(color));
        describe.append(", ");
        describe.append(alpha(color));
        describe.append(", ");
        return StringConcat.appendSuffix(describe, colorSpace(color).getName(), ")");
    }

    public static final float blue(long color) {
        // A nonzero color-space index means the half-float layout; index 0 falls through to the
        // 8-bit read at the end.
        if ((63 & color) != 0) {
            // Half-precision component stored in bits 16..31
            short half = (short) ((int) ((color >>> 16) & 65535));
            // The sign stays at bit 15 here and moves to bit 31 when the float is assembled.
            int sign = 32768 & half;
            int unsignedExponent = ((65535 & half) >>> 10) & 31;
            int unsignedMantissa = half & 1023;
            int mantissa;
            // Exponent 0 with a nonzero mantissa is a subnormal half. The mantissa goes into the
            // low bits of a fixed float bit pattern and HalfFloatConstants.HALF is subtracted. The
            // sign is applied afterwards because the difference carries none.
            if (unsignedExponent == 0) {
                if (unsignedMantissa != 0) {
                    float result = Float.intBitsToFloat(unsignedMantissa + 1056964608) - HalfFloatConstants.HALF;
                    return sign == 0 ? result : -result;
                }
                // Exponent and mantissa both 0 give a signed zero.
                unsignedExponent = 0;
                mantissa = 0;
            } else {
                // Widens the 10-bit mantissa to the float's 23 bits.
                mantissa = unsignedMantissa << 13;
                // Exponent 31 is infinity or NaN and maps to the float's 255; a NaN also gets its
                // top mantissa bit set so it stays a quiet NaN.
                if (unsignedExponent == 31) {
                    unsignedExponent = 255;
                    if (mantissa != 0) {
                        mantissa |= 0x400000;
                    }
                } else {
                    // Rebias from the half's 15 to the float's 127. For example 0x3C00 has
                    // exponent 15 and mantissa 0, becomes exponent 127 and decodes to 1.0f.
                    unsignedExponent += 112;
                }
            }
            return Float.intBitsToFloat(unsignedExponent << 23 | sign << 16 | mantissa);
        }
        // ARGB layout: blue is the byte at bits 32..39, scaled so 255 gives 1.0 and 0 gives 0.0.
        return ((float) UnsignedKt.ulongToDouble((color >>> 32) & 255)) / 255.0f;
    }

    public static final ColorSpace colorSpace(long color) {
        // The low 6 bits select the array entry; index 0 is the space used by the ARGB layout.
        return ColorSpaces.INSTANCE.getColorSpacesArray$androidx_compose_ui_ui_graphics()[(int) (color & 63)];
    }

    public static final long convert(long color, ColorSpace colorSpace) {
        ColorSpace source = colorSpace(color);
        int sourceId = source.getId$androidx_compose_ui_ui_graphics();
        int targetId = colorSpace.getId$androidx_compose_ui_ui_graphics();
        ColorConverter converter;
        // A negative id on either side skips the cache, so such a converter is rebuilt on every
        // call.
        if ((sourceId | targetId) < 0) {
            converter = ColorTransform.getTransform(source, colorSpace);
        } else {
            // Converters between known color spaces are cached under a key built from both ids
            MutableIntObjectMap<Object> cache = ConverterCache.cache;
            // Source 1 and target 2 give key 1 | 128 = 129; keys stay distinct only while both ids
            // are below 64.
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            // On a miss the converter is built once and stored, so later conversions between the
            // same pair reuse it.
            if (cached == null) {
                cached = ColorTransform.getTransform(source, colorSpace);
                cache.put(key, cached);
            }
            converter = (ColorConverter) cached;
        }
        return converter.apply(color);
    }

    public static final float green(long color) {
        if ((63 & color) != 0) {
            // Half-precision component stored in bits 32..47
            short half = (short) ((int) ((color >>> 32) & 65535));
            int sign = 32768 & half;
            int unsignedExponent = ((65535 & half) >>> 10) & 31;
            int unsignedMantissa = half & 1023;
            int mantissa;
            if (unsignedExponent == 0) {
                if (unsignedMantissa != 0) {
                    float result = Float.intBitsToFloat(unsignedMantissa + 1056964608) - HalfFloatConstants.HALF;
                    return sign == 0 ? result : -result;
                }
                unsignedExponent = 0;
                mantissa = 0;
            } else {
                mantissa = unsignedMantissa << 13;
                if (unsignedExponent == 31) {
                    unsignedExponent = 255;
                    if (mantissa != 0) {
                        mantissa |= 0x400000;
                    }
                } else {
                    unsignedExponent += 112;
                }
            }
            return Float.intBitsToFloat(unsignedExponent << 23 | sign << 16 | mantissa);
        }
        // ARGB layout: green is the byte at bits 40..47, scaled by 255.
        return ((float) UnsignedKt.ulongToDouble((color >>> 40) & 255)) / 255.0f;
    }

    /**
     * Decodes red, green and blue from either layout and repacks them with the given alpha in the
     * same color space through ColorFactory.packFloats. Note that alpha comes first in the
     * parameter list.
     */
    public static long withAlpha(float alpha, long colorVal) {
        ColorSpace colorSpace = colorSpace(colorVal);
        float red = red(colorVal);
        float green = green(colorVal);
        return ColorFactory.packFloats(red, green, blue(colorVal), alpha, colorSpace);
    }

    public static final float red(long color) {
        if ((63 & color) != 0) {
            // Half-precision component stored in bits 48..63
            short half = (short) ((int) ((color >>> 48) & 65535));
            int sign = 32768 & half;
            int unsignedExponent = ((65535 & half) >>> 10) & 31;
            int unsignedMantissa = half & 1023;
            int mantissa;
            if (unsignedExponent == 0) {
                if (unsignedMantissa != 0) {
                    float result = Float.intBitsToFloat(unsignedMantissa + 1056964608) - HalfFloatConstants.HALF;
                    return sign == 0 ? result : -result;
                }
                unsignedExponent = 0;
                mantissa = 0;
            } else {
                mantissa = unsignedMantissa << 13;
                if (unsignedExponent == 31) {
                    unsignedExponent = 255;
                    if (mantissa != 0) {
                        mantissa |= 0x400000;
                    }
                } else {
                    unsignedExponent += 112;
                }
            }
            return Float.intBitsToFloat(unsignedExponent << 23 | sign << 16 | mantissa);
        }
        // ARGB layout: red is the byte at bits 48..55, scaled by 255.
        return ((float) UnsignedKt.ulongToDouble((color >>> 48) & 255)) / 255.0f;
    }

    public static final float alpha(long color) {
        // ARGB alpha is the top byte. The half-float layout keeps alpha as a 10-bit integer at
        // bits 6..15, so 1023 reads as 1.0 and 512 as about 0.5.
        if ((63 & color) == 0) {
            return ((float) UnsignedKt.ulongToDouble((color >>> 56) & 255)) / 255.0f;
        }
        return ((float) UnsignedKt.ulongToDouble((color >>> 6) & 1023)) / 1023.0f;
    }

    @Override
    public final boolean equals(Object other) {
        // Only the packed bits count, so the same visible color packed in two different spaces is
        // not equal.
        return (other instanceof Color2) && this.packed == ((Color2) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        long value = this.packed;
        return toDisplayString(value);
    }
}
