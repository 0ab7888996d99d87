/*
 * A growable byte buffer with a write cursor. It writes plain and bitwise-inverted bytes,
 * variable-length signed longs, and sign-extended bytes that take one or two bytes. Each write
 * calls ensureCapacity first, which enlarges the buffer to twice its size or to the needed size,
 * whichever is larger.
 */
package unnamed;

import java.util.Arrays;

public final class ByteSink2 {
	/**
	 * Indexed by encoded length: the two masks XORed into the first two bytes of a multi-byte
	 * long; row 1 also serves single-byte values.
	 */
	public static final byte[][] BOUNDS_TABLE = {
			{0, 0},
			{-128, 0},
			{-64, 0},
			{-32, 0},
			{-16, 0},
			{-8, 0},
			{-4, 0},
			{-2, 0},
			{-1, 0},
			{-1, -128},
			{-1, -64}
	};
	public byte[] buffer;
	public int position;

	public ByteSink2(byte[] buffer, int position) {
		this.buffer = buffer;
		this.position = position;
	}

	public void writeByte(byte b) {
		ensureCapacity(1);
		buffer[position++] = b;
	}
	public void writeInvertedByte(byte b) {
		ensureCapacity(1);
		buffer[position++] = (byte) (~b);
	}
	public void ensureCapacity(int length) {
		int desiredSize = length + position;
		if (buffer.length >= desiredSize) return;
		// Example: with length 10, position 8 and a 4-byte write, 12 bytes are needed, so the
		// buffer grows to max(20, 12) = 20.
		int newSize = Math.max(buffer.length * 2, desiredSize);
		buffer = Arrays.copyOf(buffer, newSize);
	}
	// Writes the value big-endian; the leading bits of the first two bytes mark the encoded length.
	public void writeSignedLong(long l) {
		// Negative values are complemented so the length depends only on significant bits; values
		// from -64 to 63 fit in one byte.
		long index = l < 0 ? ~l : l;
		if (index < 64) { // fits in a single byte
			ensureCapacity(1);
			buffer[position++] = (byte) (BOUNDS_TABLE[1][0] ^ l);
		} else {
			// The length counts the significant bits plus one sign bit, split into 7-bit groups by
			// divideRounded.
			int len = CommonUtils2.divideRounded(65 - Long.numberOfLeadingZeros(index), 7);

			ensureCapacity(len);
			if (len < 2) throw new AssertionError(String.format("Invalid length (%d) returned by signedNumLength", len));

			int startOffset = position;

			byte sign = (byte) (l < 0 ? -1 : 0);

			int off = 0;
			if (len == 10) {
				buffer[startOffset] = sign;
				buffer[startOffset + 1] = sign;
				startOffset += 2;
			} else if (len == 9) {
				buffer[startOffset] = sign;
				startOffset += 1;
			}

			// Bytes are filled from the end backward, lowest byte last, giving big-endian order;
			// the loop stops before any leading sign bytes already written for 9 or 10 byte
			// lengths.
			for (int i = position + len - 1; i >= startOffset; i--, l >>= 8) {
				byte newByte = (byte) (l & 0xff);
				buffer[i] = newByte;
			}

			buffer[position] ^= BOUNDS_TABLE[len][off++];
			buffer[position + 1] ^= BOUNDS_TABLE[len][off];
			position += len;
		}
	}

	/**
	 * 0 and -1 become two-byte pairs, 0 then -1 and -1 then 0; any other byte is written alone.
	 */
	public void writeSignExtended(byte b) {
		if (b == 0) {
			writeByte((byte) 0);
			writeByte((byte) -1);
		} else if (b == -1) {
			writeByte((byte) -1);
			writeByte((byte) 0);
		} else {
			writeByte(b);
		}
	}

	/**
	 * Same pairing as writeSignExtended, with each written byte inverted.
	 */
	public void writeInvertedSignExtended(byte b) {
		if (b == 0) {
			writeInvertedByte((byte) 0);
			writeInvertedByte((byte) -1);
		} else if (b == -1) {
			writeInvertedByte((byte) -1);
			writeInvertedByte((byte) 0);
		} else {
			writeInvertedByte(b);
		}
	}

	public ByteSink2() {}
}
