/*
 * Writes key parts into owner.buffer. Order 0 picks the plain byte writers, and any other order
 * picks the inverted ones. Strings go in a UTF-8 style form and byte strings byte by byte, both
 * ending in 0x00 0x01. Longs go to writeSignedLong, complemented when inverted. Doubles become a
 * length byte followed by their significant bytes.
 */
package unnamed;

import java.math.RoundingMode;

public final class OrderedKeyWriter extends AbstractKeyWriter {

  /**
   * 0 selects the plain branches; every other value selects the inverted ones.
   */
  public final byte order;
  public final ByteBufferPair owner;

  public OrderedKeyWriter(ByteBufferPair owner, byte order) {
    this.order = order;
    this.owner = owner;
  }

  @Override
  public final void writeString(String value) {
    switch (order) {
      case 0:
        {
          ByteSink2 sink = owner.buffer;
          int length = value.length();
          for (int at = 0; at < length; at++) {
            char c = value.charAt(at);

            // Width depends on the code unit: below 0x80 it takes one byte, below 0x800 two, a
            // surrogate four, and anything else three.
            if (c < 0x80) { // 2^7
              sink.writeSignExtended((byte) c);
            } else if (c < 0x800) { // 2^11
              sink.writeSignExtended((byte) (0xC0 | (c >>> 6)));
              sink.writeSignExtended((byte) (0x80 | (0x3F & c)));
            } else if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
              // codePointAt joins this unit with the next one into one code point, and the
              // post-increment skips that second unit. For example, U+1F600 is written as F0 9F 98
              // 80.
              int codepoint = Character.codePointAt(value, at++);

              sink.writeSignExtended((byte) (0xF0 | (codepoint >>> 18)));
              sink.writeSignExtended((byte) (0x80 | (0x3F & (codepoint >>> 12))));
              sink.writeSignExtended((byte) (0x80 | (0x3F & (codepoint >>> 6))));
              sink.writeSignExtended((byte) (0x80 | (0x3F & codepoint)));
            } else { // 2^16
              sink.writeSignExtended((byte) (0xE0 | (c >>> 12)));
              sink.writeSignExtended((byte) (0x80 | (0x3F & (c >>> 6))));
              sink.writeSignExtended((byte) (0x80 | (0x3F & c)));
            }
          }

          // Terminate the value.
          sink.writeByte((byte) 0x00);
          sink.writeByte((byte) 0x01);
        }
        return;

      default:
        {
          ByteSink2 sink = owner.buffer;
          int length = value.length();
          for (int at = 0; at < length; at++) {
            char c = value.charAt(at);

            if (c < 0x80) { // 2^7
              sink.writeInvertedSignExtended((byte) c);
            } else if (c < 0x800) { // 2^11
              sink.writeInvertedSignExtended((byte) (0xC0 | (c >>> 6)));
              sink.writeInvertedSignExtended((byte) (0x80 | (0x3F & c)));
            } else if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
              int codepoint = Character.codePointAt(value, at++);

              sink.writeInvertedSignExtended((byte) (0xF0 | (codepoint >>> 18)));
              sink.writeInvertedSignExtended((byte) (0x80 | (0x3F & (codepoint >>> 12))));
              sink.writeInvertedSignExtended((byte) (0x80 | (0x3F & (codepoint >>> 6))));
              sink.writeInvertedSignExtended((byte) (0x80 | (0x3F & codepoint)));
            } else { // 2^16
              sink.writeInvertedSignExtended((byte) (0xE0 | (c >>> 12)));
              sink.writeInvertedSignExtended((byte) (0x80 | (0x3F & (c >>> 6))));
              sink.writeInvertedSignExtended((byte) (0x80 | (0x3F & c)));
            }
          }

          // Terminate the value.
          sink.writeInvertedByte((byte) 0x00);
          sink.writeInvertedByte((byte) 0x01);
        }
        return;
    }
  }

  @Override
  public final void writeLong(long value) {
    switch (order) {
      case 0:
        {
          owner.buffer.writeSignedLong(value);
        }
        return;
      default:
        {
          // The complement reverses the order of signed longs, so larger values sort first in this
          // branch.
          owner.buffer.writeSignedLong(~value);
        }
        return;
    }
  }

  @Override
  public final void writeDouble(double value) {
    switch (order) {
      case 0:
        {
          ByteSink2 sink = owner.buffer;

          long bits = Double.doubleToLongBits(value);
          // Negative doubles get all bits flipped and others only the sign bit, so the unsigned
          // patterns rise with the value. For example, 1.0 becomes 0xBFF0000000000000 and -1.0
          // becomes 0x400FFFFFFFFFFFFF.
          bits ^= (bits < 0) ? 0xFFFFFFFFFFFFFFFFL : 0x8000000000000000L;

          // Write the significant bytes in a single operation.
          int significantBitCount = Long.SIZE - Long.numberOfLeadingZeros(bits);
          RoundingMode mode = RoundingMode.UP;
          int significantBytes = CommonUtils2.divideRounded(significantBitCount, Byte.SIZE);

          // end is computed before the length byte moves position, so the value bytes fill
          // position + 1 up to end - 1.
          int end = sink.position + 1 + significantBytes;
          sink.ensureCapacity(significantBytes + 1);

          sink.buffer[sink.position++] = (byte) significantBytes;
          // Filling from end backwards puts the lowest byte last, in big-endian order, and stops
          // just past the length byte.
          for (int at = end - 1; at >= sink.position; at--) {
            sink.buffer[at] = (byte) (bits & 0xFFL);
            bits >>>= Byte.SIZE;
          }

          sink.position = end;
        }
        return;
      default:
        {
          ByteSink2 sink = owner.buffer;

          long bits = Double.doubleToLongBits(value);
          bits ^= (bits < 0) ? 0xFFFFFFFFFFFFFFFFL : 0x8000000000000000L;

          // Write the significant bytes in a single operation.
          int significantBitCount = Long.SIZE - Long.numberOfLeadingZeros(bits);
          RoundingMode mode = RoundingMode.UP;
          int significantBytes = CommonUtils2.divideRounded(significantBitCount, Byte.SIZE);

          int end = sink.position + 1 + significantBytes;
          sink.ensureCapacity(significantBytes + 1);

          // The length byte and every value byte are complemented here, mirroring the plain
          // branch.
          sink.buffer[sink.position++] = (byte) ~significantBytes;
          for (int at = end - 1; at >= sink.position; at--) {
            sink.buffer[at] = (byte) ~(bits & 0xFFL);
            bits >>>= Byte.SIZE;
          }

          sink.position = end;
        }
        return;
    }
  }

  @Override
  public final void writeList(ByteString4 value) {
    switch (order) {
      case 0:
        {
          ByteSink2 sink = owner.buffer;
          for (int at = 0; at < value.size(); at++) {
            sink.writeSignExtended(value.byteAt(at));
          }

          // Terminate the value.
          sink.writeByte((byte) 0x00);
          sink.writeByte((byte) 0x01);
        }
        return;

      default:
        {
          ByteSink2 sink = owner.buffer;
          for (int at = 0; at < value.size(); at++) {
            sink.writeInvertedSignExtended(value.byteAt(at));
          }

          // Terminate the value.
          sink.writeInvertedByte((byte) 0x00);
          sink.writeInvertedByte((byte) 0x01);
        }
        return;
    }
  }

  @Override
  public final void writeTerminator() {
    // The 0xFF 0xFF pair follows the same order switch as values: plain for order 0, inverted
    // otherwise.
    switch (order) {
      case 0:
        {
          ByteSink2 sink = owner.buffer;
          sink.writeByte((byte) 0xFF);
          sink.writeByte((byte) 0xFF);
        }
        return;
      default:
        {
          ByteSink2 sink = owner.buffer;
          sink.writeInvertedByte((byte) 0xFF);
          sink.writeInvertedByte((byte) 0xFF);
        }
        return;
    }
  }
}
