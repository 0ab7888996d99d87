/*
 * Reads the start of a compressed stream and prepares the decoder state to decode it. initState
 * may run only once per object: runningState must be 0 and the bit reader must have no input yet,
 * or it goes to Preconditions.checkState instead. It attaches the stream to the bit reader, loads
 * the first input, and decodes the window size from the first header bits. From that size it sets
 * maxRingBufferSize and maxBackwardDistance and moves runningState to 1. The remaining fields hold
 * decoding state for the later stages.
 */
package unnamed;

import java.io.InputStream;

public final class BrotliState {
    public int literalBlockLength;
    public int commandBlockLength;
    public int distanceBlockLength;
    public boolean inputEnd;
    public int maxBackwardDistance;
    public byte[] contextModes;
    public boolean isUncompressed;
    public boolean isMetadata;
    public int literalTreeIndex;
    public int maxRingBufferSize;
    public int commandTreeIndex;
    public int distanceTreeIndex;
    public byte[] contextMap;
    public int distanceCode;
    public int metaBlockLength;
    public int pos;
    public int copyLength;
    public int distance;
    public int insertLength;
    public int ringBufferSize;
    public int expectedTotalSize;
    public byte[] customDictionary;
    public byte contextMode;
    public byte[] distContextMap;
    public int contextMapSlice;
    public byte[] ringBuffer;
    public int distContextMapSlice;
    public int contextLookupOffset1;
    public int contextLookupOffset2;
    public int treeCommandOffset;
    public int distancePostfixBits;
    public int numDirectDistanceCodes;
    /**
     * 0 until initState has read the header, then 1; initState refuses any other starting value.
     */
    public int runningState = 0;
    public final BitReader bitReader = new BitReader();
    public final int[] blockTypeTrees = new int[3240];
    public final int[] blockLenTrees = new int[3240];
    public final Logger2 literalDecoder = new Logger2(0, 0);
    public final Logger2 commandDecoder = new Logger2(0, 0);
    public final Logger2 distanceDecoder = new Logger2(0, 0);
    public final int[] numBlockTypes = new int[3];
    public final int[] blockLengths = new int[3];
    public final int[] blockTypeRingBuffer = new int[6];
    public final int[] distRingBuffer = {16, 15, 11, 4};
    public int distRingBufferIndex = 0;
    public int literalTree = 0;
    public int distanceBlockIndex = 0;
    public boolean trivialLiteralContext = false;
    public int outputOffset = 0;
    public long bytesWritten = 0L;
    public final byte[] emptyBuffer = new byte[0];
    public int outputUsed = 0;

    public static void initState(BrotliState brotliState, InputStream inputStream) {
        if (brotliState.runningState == 0) {
            int windowBits;
            BitReader bitReader = brotliState.bitReader;
            if (bitReader.input == null) {
                // The bit reader is reset and pointed at its own buffers before any stream data is
                // read, so fillBuffer and the two refillBitBuffer calls must come before the first
                // readBits.
                bitReader.lookup.primary = bitReader.buffer;
                bitReader.lookup.secondary = bitReader.intBuffer;
                bitReader.input = inputStream;
                bitReader.bitBuffer = 0;
                bitReader.bitCount = 64;
                bitReader.bufferPos = 1024;
                bitReader.endReached = false;
                BitReader.fillBuffer(bitReader);
                BitReader.checkFinished(bitReader, false);
                BitReader.refillBitBuffer(bitReader);
                BitReader.refillBitBuffer(bitReader);
                // Window bits are decoded from a variable-length code. A first bit of 0 gives 16.
                // Otherwise a 3-bit value n other than 0 gives 17 + n, which is 18 to 24. If n is
                // 0, a second 3-bit value m other than 0 gives 8 + m, and m = 0 gives 17.
                if (BitReader.readBits(bitReader, 1) == 0) {
                    windowBits = 16;
                } else {
                    int readBits = BitReader.readBits(bitReader, 3);
                    if (readBits != 0) {
                        windowBits = 17 + readBits;
                    } else {
                        readBits = BitReader.readBits(bitReader, 3);
                        if (readBits != 0) {
                            windowBits = readBits + 8;
                        } else {
                            windowBits = 17;
                        }
                    }
                }
                // Only m = 1 produces 9, and that case is rejected as an invalid code. Example:
                // bits 1, then 3, give windowBits 20, maxRingBufferSize 1 << 20 = 1048576 and
                // maxBackwardDistance 1048576 - 16 = 1048560.
                if (windowBits != 9) {
                    brotliState.maxRingBufferSize = 1 << windowBits;
                    brotliState.maxBackwardDistance = brotliState.maxRingBufferSize - 16;
                    brotliState.runningState = 1;
                    return;
                }
                ThrowHelper.throwSerializationException("Invalid 'windowBits' code");
                return;
            }
            Preconditions.checkState("Bit reader already has associated input stream");
            return;
        }
        Preconditions.checkState("State MUST be uninitialized");
    }
}
