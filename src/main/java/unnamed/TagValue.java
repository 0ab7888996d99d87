/*
 * Holds one raw tag value as bytes, plus a format code, a component count and a file offset that
 * is -1 when unknown. The from* factories encode a single component in the requested byte order.
 * getValue decodes the bytes by format into a String, int[], long[], Fraction[] or double[].
 * getDouble, getInt and getString build on getValue and accept only the shapes each can convert;
 * other shapes throw NumberFormatException or return null. Decoding must use the same byte order
 * as encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TagValue {
    public final int format;
    public final byte[] bytes;
    public final int count;
    public final long offset;

    public TagValue(long offset, byte[] bytes, int format, int count) {
        this.format = format;
        this.count = count;
        this.offset = offset;
        this.bytes = bytes;
    }

    public TagValue(byte[] bytes, int format, int count) {
        this(-1, bytes, format, count);
    }

    /**
     * The long is narrowed to int, keeping its low 32 bits, and format 4 decodes it as unsigned:
     * 4294967295 becomes (int) -1, with all bits set, and reads back as 4294967295.
     */
    public static TagValue fromLong(long j, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[ExifReader.BYTES_PER_FORMAT[4]]);
        buffer.order(byteOrder);
        buffer.putInt((int) j);
        return new TagValue(buffer.array(), 4, 1);
    }

    public static TagValue fromRational(Fraction fraction, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[ExifReader.BYTES_PER_FORMAT[5]]);
        buffer.order(byteOrder);
        // The numerator is written first and then the denominator, as consecutive 32-bit ints,
        // which is the order getValue reads them back in for format 5, as unsigned values.
        buffer.putInt((int) fraction.numerator);
        buffer.putInt((int) fraction.denominator);
        return new TagValue(buffer.array(), 5, 1);
    }

    public static TagValue fromShort(int i, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[ExifReader.BYTES_PER_FORMAT[3]]);
        buffer.order(byteOrder);
        // Only the low 16 bits are kept, and format 3 decodes them unsigned, so 65535 round-trips
        // while 70000 comes back as 4464.
        buffer.putShort((short) i);
        return new TagValue(buffer.array(), 3, 1);
    }

    public final double getDouble(ByteOrder byteOrder) {
        Object value = getValue(byteOrder);
        if (value == null) {
            throw new NumberFormatException("NULL can't be converted to a double value");
        } else if (value instanceof String) {
            return Double.parseDouble((String) value);
        } else if (value instanceof long[]) {
            long[] longs = (long[]) value;
            // Only a single-component value converts; a multi-component array is rejected rather
            // than one element being picked.
            if (longs.length == 1) {
                return (double) longs[0];
            }
            throw new NumberFormatException("There are more than one component");
        } else if (value instanceof int[]) {
            int[] ints = (int[]) value;
            if (ints.length == 1) {
                return (double) ints[0];
            }
            throw new NumberFormatException("There are more than one component");
        } else if (value instanceof double[]) {
            double[] doubles = (double[]) value;
            if (doubles.length == 1) {
                return doubles[0];
            }
            throw new NumberFormatException("There are more than one component");
        } else if (value instanceof Fraction[]) {
            Fraction[] fractions = (Fraction[]) value;
            if (fractions.length == 1) {
                return fractions[0].toDouble();
            }
            throw new NumberFormatException("There are more than one component");
        } else {
            throw new NumberFormatException("Couldn't find a double value");
        }
    }

    /**
     * Unlike getDouble, this method does not convert double[] or Fraction[] values; they reach the
     * final throw.
     */
    public final int getInt(ByteOrder byteOrder) {
        Object value = getValue(byteOrder);
        if (value == null) {
            throw new NumberFormatException("NULL can't be converted to a integer value");
        } else if (value instanceof String) {
            return Integer.parseInt((String) value);
        } else {
            if (value instanceof long[]) {
                long[] longs = (long[]) value;
                if (longs.length == 1) {
                    // The cast keeps the low 32 bits, so an unsigned format-4 value of 3000000000
                    // comes back as -1294967296.
                    return (int) longs[0];
                }
                throw new NumberFormatException("There are more than one component");
            } else if (value instanceof int[]) {
                int[] ints = (int[]) value;
                if (ints.length == 1) {
                    return ints[0];
                }
                throw new NumberFormatException("There are more than one component");
            } else {
                throw new NumberFormatException("Couldn't find a integer value");
            }
        }
    }

    public final String getString(ByteOrder byteOrder) {
        Object value = getValue(byteOrder);
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            return (String) value;
        }
        StringBuilder sb = new StringBuilder();
        // Array components are joined with commas and no spaces, so {1, 2, 3} gives "1,2,3".
        if (value instanceof long[]) {
            long[] longs = (long[]) value;
            int i = 0;
            while (i < longs.length) {
                sb.append(longs[i]);
                i++;
                if (i != longs.length) {
                    sb.append(",");
                }
            }
            return sb.toString();
        } else if (value instanceof int[]) {
            int[] ints = (int[]) value;
            int i = 0;
            while (i < ints.length) {
                sb.append(ints[i]);
                i++;
                if (i != ints.length) {
                    sb.append(",");
                }
            }
            return sb.toString();
        } else if (value instanceof double[]) {
            double[] doubles = (double[]) value;
            int i = 0;
            while (i < doubles.length) {
                sb.append(doubles[i]);
                i++;
                if (i != doubles.length) {
                    sb.append(",");
                }
            }
            return sb.toString();
        } else if (!(value instanceof Fraction[])) {
            return null;
        } else {
            Fraction[] fractions = (Fraction[]) value;
            int i = 0;
            while (i < fractions.length) {
                // Rationals print as numerator/denominator without reducing, so two components
                // give, for example, "1/2,4/8".
                sb.append(fractions[i].numerator);
                sb.append('/');
                sb.append(fractions[i].denominator);
                i++;
                if (i != fractions.length) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
    }

    public final Serializable getValue(ByteOrder byteOrder) {
        Serializable serializable = null;
        OrderedDataInputStream stream = null;
        try {
            int count = this.count;
            byte[] data = this.bytes;
            // The stream reads multi-byte numbers in this call's byte order. The finally block
            // closes it on every return path, including the early return for single digits.
            stream = new OrderedDataInputStream(data);
            stream.byteOrder = byteOrder;
            int format = this.format;
            // Formats 7 and 2 decode as text over the first count bytes.
            if (format == 7 || format == 2) {
                int start = 0;
                // A value that begins with the whole ASCII prefix is read from after it
                if (count >= ExifReader.ASCII_PREFIX.length) {
                    // The prefix is compared byte by byte, and the first mismatch leaves start at
                    // 0 so that the whole value, prefix bytes included, is kept.
                    int i = 0;
                    while (true) {
                        byte[] prefix = ExifReader.ASCII_PREFIX;
                        if (i >= prefix.length) {
                            start = prefix.length;
                            break;
                        }
                        if (data[i] != prefix[i]) {
                            break;
                        }
                        i++;
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < count; i++) {
                    byte b = data[i];
                    // Text ends at the first zero byte, even when count is larger.
                    if (b == 0) {
                        break;
                    }
                    // Bytes below 32 become '?'. Java bytes are signed, so values 128 to 255 are
                    // negative and also become '?'.
                    if (b >= 32) {
                        sb.append((char) b);
                    } else {
                        sb.append('?');
                    }
                }
                serializable = sb.toString();
            } else if (format == 6 || format == 1) {
                // A one-byte value of 0 or 1 becomes its digit character ('0' is 48), so a flag
                // reads as "0" or "1". Any other content is decoded whole with the ASCII charset,
                // ignoring count.
                if (data.length == 1) {
                    int digit = data[0];
                    if (digit >= 0 && digit <= 1) {
                        return new String(new char[]{(char) (digit + 48)});
                    }
                }
                serializable = new String(data, ExifReader.ASCII);
            } else {
                // Numeric formats read count components in sequence from the start of bytes; an
                // unrecognised format leaves the result null.
                int i = 0;
                if (format == 3) {
                    int[] ints = new int[count];
                    while (i < count) {
                        ints[i] = stream.readUnsignedShort();
                        i++;
                    }
                    serializable = ints;
                } else if (format == 8) {
                    int[] ints = new int[count];
                    while (i < count) {
                        ints[i] = stream.readShort();
                        i++;
                    }
                    serializable = ints;
                } else if (format == 4) {
                    long[] longs = new long[count];
                    while (i < count) {
                        // Masking with 4294967295L turns the signed int into its unsigned 32-bit
                        // value, so a value with all bits set reads as 4294967295 rather than -1.
                        longs[i] = ((long) stream.readInt()) & 4294967295L;
                        i++;
                    }
                    serializable = longs;
                } else if (format == 9) {
                    int[] ints = new int[count];
                    while (i < count) {
                        ints[i] = stream.readInt();
                        i++;
                    }
                    serializable = ints;
                } else if (format == 5) {
                    Fraction[] fractions = new Fraction[count];
                    while (i < count) {
                        // Each rational reads two ints, numerator first; format 5 masks both as
                        // unsigned, while format 10 below keeps their signs.
                        fractions[i] = new Fraction(((long) stream.readInt()) & 4294967295L, ((long) stream.readInt()) & 4294967295L);
                        i++;
                    }
                    serializable = fractions;
                } else if (format == 10) {
                    Fraction[] fractions = new Fraction[count];
                    while (i < count) {
                        fractions[i] = new Fraction((long) stream.readInt(), (long) stream.readInt());
                        i++;
                    }
                    serializable = fractions;
                } else if (format == 11) {
                    double[] doubles = new double[count];
                    while (i < count) {
                        // Floats are widened to double, so both floating formats share one array
                        // type.
                        doubles[i] = (double) stream.readFloat();
                        i++;
                    }
                    serializable = doubles;
                } else if (format == 12) {
                    double[] doubles = new double[count];
                    while (i < count) {
                        doubles[i] = stream.readDouble();
                        i++;
                    }
                    serializable = doubles;
                }
            }
            return serializable;
        } catch (IOException e) {
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        // The format code indexes ExifReader.FORMAT_NAMES directly, so a code outside that array's
        // range throws.
        sb.append(ExifReader.FORMAT_NAMES[this.format]);
        sb.append(", data length:");
        return Strings.appendIntAndString(this.bytes.length, ")", sb);
    }
}
