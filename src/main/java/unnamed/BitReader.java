/*
 * Reads bits, lowest first, from an InputStream that is buffered in 4096-byte blocks and viewed as
 * little-endian 32-bit words. The 64-bit window bitBuffer holds the current word in its low half
 * and the next word in its high half. bitCount counts the bits already consumed from the window,
 * and bufferPos indexes the next word to load. At end of stream, endPosition records the number of
 * valid bytes, which remainingInts and checkFinished use to spot overruns and leftover input.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BitReader {

    public final byte[] buffer = new byte[4096 + 64];
    public final int[] intBuffer = new int[1040];
    public InputStream input;
    public int bufferPos;
    public long bitBuffer;
    public int bitCount;
    public boolean endReached;
    public int endPosition = 0;
    public final MultiRoleHolder lookup = new MultiRoleHolder((byte) 14, false);

    // Returns the next bitSize bits, lowest bits first
    public static int readBits(BitReader reader, int bitSize) {
        refillBitBuffer(reader);
        long bits = reader.bitBuffer;
        int oldCount = reader.bitCount;
        int newCount = oldCount + bitSize;
        reader.bitCount = newCount;
        int mask = 1 << bitSize;
        int retVal = (int)(bits >>> oldCount) & mask - 1;
        return retVal;
    }

    public static void fillBuffer(BitReader reader) {
        int currentPos = reader.bufferPos;
        byte[] buffer = reader.buffer;
        // With bufferPos at 1015 or less, at least nine of the 1024 words remain, so no refill is
        // needed yet.
        if (currentPos <= 1015) {
            return;
        }
        if (reader.endReached) {
            // Reads are allowed to run up to two words past the valid data, matching the lookahead
            // held in the window. Only a deeper overrun fails.
            if (remainingInts(reader) < -2) {
                ThrowHelper.throwSerializationException("No more input");
            }
            return;
        }
        // Move the unread tail to the front and refill the rest from the stream
        int offset = currentPos << 2;
        int remainingBytes = 4096 - offset;
        System.arraycopy(buffer, offset, buffer, 0, remainingBytes);
        reader.bufferPos = 0;
        int bytesRead = remainingBytes;
        while (bytesRead < 4096) {
            int read;
            try {
                read = reader.input.read(buffer, bytesRead, 4096 - bytesRead);
            } catch (IOException e) {
                throw new InputReadException("Failed to read input", e);
            }
            // On end of stream, endPosition keeps the exact byte count. Adding 3 before the
            // division by 4 makes a trailing partial word count as a whole word.
            if (read <= 0) {
                reader.endReached = true;
                reader.endPosition = bytesRead;
                bytesRead += 3;
                break;
            }
            bytesRead += read;
        }
        for (int i = 0, j = bytesRead >> 2; i < j; i++) {
            int[] ints = (int[])reader.lookup.secondary;
            byte[] bytes = (byte[])reader.lookup.primary;
            // Packs four bytes little-endian. Bytes 01 02 03 04 become 0x04030201.
            int i3 = i + i + i + i;
            int i2 = (int)bytes[i3 + 0] & 255 | ((int)bytes[i3 + 1] & 255) << 8 | ((int)bytes[i3 + 2] & 255) << 16 | ((int)bytes[i3 + 3] & 255) << 24;
            ints[i] = i2;
        }
    }

    public static void checkFinished(BitReader reader, boolean allowExtraBits) {
        if (reader.endReached) {
            int expectedPosition = reader.endPosition;
            // Bytes consumed are the words loaded times 4, plus the whole bytes used in the
            // window, rounded up, minus the 8 bytes the window already holds.
            int pos = (reader.bufferPos << 2) + (reader.bitCount + 7 >> 3) - 8;
            if (pos > expectedPosition) {
                ThrowHelper.throwSerializationException("Read after end");
                return;
            }
            // When the flag is true, the reader must have stopped exactly at endPosition.
            if (allowExtraBits && pos != expectedPosition) {
                ThrowHelper.throwSerializationException("Unused bytes after end");
            }
        }
    }

    public static void refillBitBuffer(BitReader reader) {
        int bitCount = reader.bitCount;
        // Once a full 32-bit half is consumed, the high half moves down and the next word is
        // loaded into the top. Example: bitCount 35 becomes 3.
        if (bitCount >= 32) {
            long bitBuffer = reader.bitBuffer;
            int bufferPos = reader.bufferPos;
            reader.bufferPos = bufferPos + 1;
            reader.bitBuffer = ((long)reader.intBuffer[bufferPos] << 32) | (bitBuffer >>> 32);
            reader.bitCount = bitCount - 32;
        }
    }

    public static int remainingInts(BitReader reader) {
        // Example: endPosition 10 means three words, two full and one partial. Before end of
        // stream, a full block of 1024 words counts.
        return (reader.endReached ? reader.endPosition + 3 >> 2 : 1024) - reader.bufferPos;
    }

}
