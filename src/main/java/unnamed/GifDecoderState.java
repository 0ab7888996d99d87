/*
 * Decodes GIF frames one at a time into Android bitmaps, optionally downsampled by a power-of-two
 * sample size. getNextFrame selects the color table for the frame at frameIndex, which
 * advanceFrame sets, and blanks that frame's transparent entry. renderFrame then applies the
 * previous frame's disposal to the shared pixels canvas, LZW-decodes the frame's index data from
 * the read-only buffer, and paints non-zero colors over the canvas. The canvas persists between
 * calls, so frames composite correctly only when rendered in order. Bitmaps come from the
 * provider's primary pool, and scratch arrays come from its secondary pool when that is present.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

public final class GifDecoderState implements FrameDecoder {
    private static final String TAG = "zq7";

    /**
     * Holds one data sub-block of at most 255 bytes; getNextFrame allocates it lazily and the LZW
     * loop reads it.
     */
    public byte[] blockBuffer;

    /**
     * Private copy of the active color table for transparent frames, so zeroing the transparent
     * entry never touches the header's or the frame's table; 256 entries cover every 8-bit index.
     */
    public final int[] workingColors = new int[256];

    /**
     * Snapshot of the canvas, taken after disposal 0 or 1 frames when requiresPreviousFrame is
     * set; disposal 3 copies it back. It goes back to the pool when rendering restarts at a frame
     * with no predecessor.
     */
    public Bitmap frameBitmap;

    /**
     * Its primary role serves as the bitmap pool and its secondary role, which may be null, as the
     * array pool.
     */
    public final MultiRoleHolder provider;

    /**
     * Color table for the frame being rendered; an entry of 0 means the canvas pixel is left as it
     * was.
     */
    public int[] activeColors;

    public ByteBuffer data;

    /**
     * Downsampled ARGB canvas of downsampledWidth times downsampledHeight, stored row-major; it
     * carries over from frame to frame.
     */
    public final int[] pixels;
    public final int downsampledWidth;
    public final int downsampledHeight;
    public final int sampleSize;

    /**
     * Null until known. Once false, createBitmap may use pixelFormat; otherwise it forces
     * ARGB_8888.
     */
    public Boolean hasTransparency;
    /**
     * LZW dictionary: a prefix code and a final byte for each of up to 4096 codes, plus a
     * 4097-byte stack for unwinding a code's string; all three are created on the first render.
     */
    public short[] prefixes;
    public byte[] stack;
    public byte[] suffixes;
    public byte[] pixelIndices;
    public GifHeader header;
    /**
     * Set to 0 when a frame starts. Values 1 and 2 make getNextFrame return null, and 3 marks
     * truncated or invalid image data.
     */
    public byte status;
    /**
     * Stays -1 until advanceFrame is first called.
     */
    public int frameIndex;
    /**
     * True when any frame uses disposal method 3; only then are canvases saved into frameBitmap.
     */
    public final boolean requiresPreviousFrame;
    public Bitmap.Config pixelFormat = Bitmap.Config.ARGB_8888;

    /**
     * Rounds the sample size down to a power of two, so 6 becomes 4. The index buffer is sized for
     * the full-size frame and the pixels for the downsampled one; for example, 100x60 with sample
     * 4 gives 25x15.
     */
    public GifDecoderState(MultiRoleHolder provider, GifHeader header, ByteBuffer data, int sampleSize) {
        this.provider = provider;
        this.header = new GifHeader();
        synchronized (this) {
            if (sampleSize <= 0) {
                throw new IllegalArgumentException("Sample size must be >=0, not: "
                        + sampleSize);
            }
            sampleSize = Integer.highestOneBit(sampleSize);
            this.status = 0;
            this.header = header;
            this.frameIndex = -1;

            // Reads through a read-only view starting at position 0; GIF multi-byte fields are
            // little-endian.
            this.data = data.asReadOnlyBuffer();
            ((Buffer) this.data).position(0);
            this.data.order(ByteOrder.LITTLE_ENDIAN);
            boolean requiresPreviousFrame = false;
            for (GifFrame frame : (ArrayList<GifFrame>) header.frames) {
                // Disposal method 3: restore to previous
                if (frame.disposalMethod == 3) {
                    requiresPreviousFrame = true;
                    break;
                }
            }
            this.requiresPreviousFrame = requiresPreviousFrame;
            this.sampleSize = sampleSize;
            // Integer division truncates, so edge pixels beyond a whole multiple of sampleSize are
            // dropped.
            downsampledWidth = header.width / this.sampleSize;
            downsampledHeight = header.height / this.sampleSize;
            // Sized from the header's full canvas; renderFrame grows the buffer if a frame needs
            // more.
            final int numBytes = header.width * header.height;
            {
                final ArrayPool pool = (ArrayPool) this.provider.secondary;
                this.pixelIndices = pool == null ? new byte[numBytes] : (byte[]) pool.get(numBytes, byte[].class);
            }
            final int numPixels = downsampledWidth * downsampledHeight;
            {
                final ArrayPool pool = (ArrayPool) this.provider.secondary;
                this.pixels = pool == null ? new int[numPixels] : (int[]) pool.get(numPixels, int[].class);
            }
        }
    }

    /**
     * Accepts only ARGB_8888 and RGB_565. Any other format is passed to ErrorHelper.fail, and this
     * method leaves pixelFormat unchanged.
     */
    public void setPixelFormat(Bitmap.Config format) {
        if (format == Bitmap.Config.ARGB_8888 || format == Bitmap.Config.RGB_565) {
            this.pixelFormat = format;
        } else {
            ErrorHelper.fail(
                    "Unsupported format: ", format, ", must be one of ", Bitmap.Config.ARGB_8888, " or ",
                            Bitmap.Config.RGB_565);
        }
    }

    /**
     * Composes current onto the canvas in steps: apply previous's disposal, decode current's
     * indices, write the colors, optionally save the canvas, then return a fresh pooled bitmap
     * copy. previous is null for the first frame.
     */
    public Bitmap renderFrame(final GifFrame current, final GifFrame previous) {
        final MultiRoleHolder bitmapProvider = this.provider;
        final int[] workingPixels = this.pixels;
        // A null previous means starting over, so the saved bitmap goes back to the pool and the
        // canvas is cleared.
        if (previous == null) {
            final Bitmap previousBitmap = this.frameBitmap;
            if (previousBitmap != null) {
                ((BitmapPool2) bitmapProvider.primary).release(previousBitmap);
            }
            this.frameBitmap = null;
            Arrays.fill(workingPixels, 0);
        }
        // Restoring to a saved frame that was never captured falls back to a cleared canvas.
        if (previous != null && previous.disposalMethod == 3 && this.frameBitmap == null) {
            Arrays.fill(workingPixels, 0);
        }
        final int workingWidth = this.downsampledWidth;
        final int sampleSize = this.sampleSize;
        if (previous != null && previous.disposalMethod > 0) {
            switch (previous.disposalMethod) {
                // Restore the previous frame's area to the background
                case 2:
                    // The fill color is 0 when the current frame is transparent, or when it has a
                    // local table whose transparent index equals the header's background index;
                    // otherwise it is the header's background color.
                    final int c = (!current.transparent)
                            ? (current.localColorTable == null || this.header.backgroundIndex != current.transparentIndex)
                                    ? this.header.backgroundColor
                                    : 0
                            : 0;
                    {
                        // Scales the previous frame's rectangle into canvas coordinates and clips
                        // it to the canvas. For example, offsetX 6, offsetY 10 and a 20x20 size at
                        // sample 2 give l 3, t 5, and w and h of 10 unless a canvas edge cuts
                        // them.
                        final int t = Math.max(0, previous.offsetY / sampleSize);
                        final int l = Math.max(0, previous.offsetX / sampleSize);
                        final int h = Math.min(previous.height / sampleSize, downsampledHeight - t);
                        final int w = Math.min(previous.width / sampleSize, workingWidth - l);
                        if (h > 0 && w > 0) {
                            // i walks the rectangle row by row: w writes, then a jump of
                            // workingWidth - w to the same column on the next row. j is that
                            // column on the row just below the rectangle.
                            int i = (t * workingWidth) + l;
                            int j = ((t + h) * workingWidth) + l;
                            while (i < j) {
                                int k = i + w;
                                while (i < k) {
                                    workingPixels[i] = c;
                                    i++;
                                }
                                i += workingWidth - w;
                            }
                        }
                    }
                    break;
                // Restore to the saved frame
                case 3:
                    final Bitmap previousFrame = this.frameBitmap;
                    if (previousFrame != null) {
                        // Copies the saved snapshot back over the whole canvas.
                        previousFrame.getPixels(workingPixels, 0, workingWidth, 0, 0, workingWidth, downsampledHeight);
                    }
                    break;
                default:
                    break;
            }
        }
        ((Buffer) this.data).position(current.bufferOffset);
        final int numBytes = current.width * current.height;
        byte[] localPixelIndices = this.pixelIndices;
        // Grows the index buffer when a frame is larger than any seen so far.
        if (localPixelIndices == null || localPixelIndices.length < numBytes) {
            final ArrayPool pool = (ArrayPool) bitmapProvider.secondary;
            localPixelIndices = pool == null ? new byte[numBytes] : (byte[]) pool.get(numBytes, byte[].class);
            this.pixelIndices = localPixelIndices;
        }
        short[] prefixes = this.prefixes;
        if (prefixes == null) {
            prefixes = new short[4096];
            this.prefixes = prefixes;
        }
        byte[] suffixes = this.suffixes;
        if (suffixes == null) {
            suffixes = new byte[4096];
            this.suffixes = suffixes;
        }
        byte[] pixelStack = this.stack;
        if (pixelStack == null) {
            pixelStack = new byte[4097];
            this.stack = pixelStack;
        }
        // LZW decoding of the frame's image data into color indices
        final int dataSize = this.data.get() & 0xFF;
        final int clearCode = 1 << dataSize;
        final int endOfInformation = clearCode + 1;
        final int initialFreeCode = clearCode + 2;
        final int initialCodeSize = dataSize + 1;
        final int initialCodeMask = (1 << initialCodeSize) - 1;
        // Codes below the clear code are literal roots: no prefix, and a suffix equal to the code
        // itself.
        final int tableEntries = Math.min(clearCode, 4096);
        for (int j = 0; j < tableEntries; j++) {
            prefixes[j] = 0;
            suffixes[j] = (byte) j;
        }
        final byte[] block = this.blockBuffer;
        int pixelCount = 0;
        int count = 0;
        int blockIndex = 0;
        int bits = 0;
        int datum = 0;
        int pixelIndex = 0;
        int first = 0;
        int top = 0;
        int codeSize = initialCodeSize;
        int freeCode = initialFreeCode;
        int codeMask = initialCodeMask;
        int oldCode = -1;
        decode:
        while (pixelCount < numBytes) {
            // Starts a new sub-block once the current one is used up. A zero length means the data
            // ended before all pixels were decoded: status becomes 3 and the remaining pixels are
            // zero-filled later.
            if (count == 0) {
                count = this.data.get() & 0xFF;
                if (count > 0) {
                    this.data.get(this.blockBuffer, 0, Math.min(count, this.data.remaining()));
                }
                if (count <= 0) {
                    this.status = 3;
                    break;
                }
                blockIndex = 0;
            }
            // Each byte is appended above the bits already held, so codes are read
            // least-significant bit first.
            datum += (block[blockIndex] & 0xFF) << bits;
            bits += 8;
            blockIndex++;
            count--;

            while (bits >= codeSize) {
                if (pixelCount >= numBytes) {
                    break;
                }
                final int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;
                // The clear code resets the code width and the dictionary size; the next code is
                // treated as a first code.
                if (code == clearCode) {
                    codeSize = initialCodeSize;
                    freeCode = initialFreeCode;
                    codeMask = initialCodeMask;
                    oldCode = -1;
                    continue;
                }
                // End of information only leaves this inner loop. The outer loop keeps reading
                // sub-blocks until numBytes pixels are written or a zero-length block appears.
                if (code == endOfInformation) {
                    break;
                }
                // A code may be at most freeCode, the one entry not yet added. Anything larger, or
                // beyond 12 bits, aborts with status 3.
                if (code < 0 || code > freeCode || code >= 4096) {
                    this.status = 3;
                    break decode;
                }
                // The first code after a clear is a root and is output directly.
                if (oldCode == -1) {
                    localPixelIndices[pixelIndex] = suffixes[code];
                    pixelIndex++;
                    pixelCount++;
                    oldCode = code;
                    first = oldCode;
                    continue;
                }
                int inCode;
                // A code equal to freeCode stands for oldCode's string plus that string's first
                // byte. That byte is pushed first, and oldCode is expanded.
                if (code >= freeCode) {
                    pixelStack[top] = (byte) first;
                    top++;
                    inCode = oldCode;
                } else {
                    inCode = code;
                }
                // Follows the prefix chain down to a root, pushing suffixes so the stack holds the
                // string in reverse.
                while (inCode >= clearCode) {
                    pixelStack[top] = suffixes[inCode];
                    top++;
                    inCode = prefixes[inCode];
                }
                first = suffixes[inCode] & 0xFF;
                final byte firstByte = (byte) first;
                localPixelIndices[pixelIndex] = firstByte;
                // Writes the root byte, then pops the stack to emit the rest in order. If the
                // pixel count is reached mid-string, the stack is dropped.
                while (true) {
                    pixelIndex++;
                    pixelCount++;
                    if (top <= 0) {
                        break;
                    }
                    if (pixelIndex >= numBytes) {
                        top = 0;
                        break;
                    }
                    top--;
                    localPixelIndices[pixelIndex] = pixelStack[top];
                }
                // Adds oldCode's string plus this string's first byte as the next entry. When
                // freeCode reaches the next power of two the code width grows: freeCode 512 with
                // mask 511 gives 10-bit codes and mask 1023. At 4096 the table stops growing.
                if (freeCode < 4096) {
                    prefixes[freeCode] = (short) oldCode;
                    suffixes[freeCode] = firstByte;
                    freeCode++;
                    if ((freeCode & codeMask) == 0 && freeCode < 4096) {
                        codeSize++;
                        codeMask += freeCode;
                    }
                }
                oldCode = code;
            }
        }
        // Pixels the data never reached get index 0.
        Arrays.fill(localPixelIndices, pixelIndex, numBytes, (byte) 0);
        final boolean interlace = current.interlace;
        final int[] dest = this.pixels;
        // Fast path for full-size frames without interlacing: indices map straight to canvas
        // pixels.
        if (!interlace && sampleSize == 1) {
            final int height1 = current.height;
            final int offsetY = current.offsetY;
            final int width = current.width;
            final int offsetX = current.offsetX;
            final boolean isFirstFrame = this.frameIndex == 0;
            final byte[] indices = this.pixelIndices;
            final int[] colors = this.activeColors;
            int transparentIndex = -1;

            for (int y = 0; y < height1; y++) {
                if (y + offsetY >= this.downsampledHeight) {
                    break;
                }
                // The destination span starts at the frame's offset on this canvas row and is
                // clipped at the row's right edge.
                final int lineStart = (y + offsetY) * workingWidth;
                int dx = lineStart + offsetX;
                int dlim = dx + width;
                if (lineStart + workingWidth < dlim) dlim = lineStart + workingWidth;
                int sx = current.width * y;
                while (dx < dlim) {
                    final byte colorIndex = indices[sx];
                    final int index = colorIndex & 0xFF;
                    // transparentIndex remembers the index found to map to color 0, so later hits
                    // skip the table lookup. A color of 0 leaves the canvas pixel as it was.
                    if (index != transparentIndex) {
                        final int color = colors[index];
                        if (color != 0) dest[dx] = color;
                        else transparentIndex = index;
                    }
                    sx++;
                    dx++;
                }
            }
            // Stays true once true. It becomes true only when still unknown, on frame 0, with a
            // zero color met; every other case sets it to false.
            final Boolean transparent = this.hasTransparency;
            this.hasTransparency = transparent != null && transparent
                    || this.hasTransparency == null && isFirstFrame && transparentIndex != -1;
        } else {
            final int height = current.height / sampleSize;
            final int offsetY = current.offsetY / sampleSize;
            final int width = current.width / sampleSize;
            final int offsetX = current.offsetX / sampleSize;
            final boolean isFirstFrame = this.frameIndex == 0;
            final byte[] indices = this.pixelIndices;
            final int[] colors = this.activeColors;
            Boolean isFirstFrameTransparent = this.hasTransparency;

            // Interlaced rows arrive in four passes: every 8th row from 0, every 8th from 4, every
            // 4th from 2, then every 2nd from 1. For a height of 10 the order is 0, 8, 4, 2, 6, 1,
            // 3, 5, 7, 9.
            int increment = 8;
            int interlaceLine = 0;
            int pass = 1;
            int row = 0;
            while (row < height) {
                // row counts rows in data order; line is where that row lands on the canvas.
                int line = row;
                if (current.interlace) {
                    if (interlaceLine >= height) {
                        pass++;
                        switch (pass) {
                            case 2:
                                interlaceLine = 4;
                                break;
                            case 3:
                                interlaceLine = 2;
                                increment = 4;
                                break;
                            case 4:
                                interlaceLine = 1;
                                increment = 2;
                                break;
                            default:
                                break;
                        }
                    }
                    line = interlaceLine;
                    interlaceLine += increment;
                }

                line += offsetY;
                final boolean isNotDownsampling = sampleSize == 1;
                if (line < this.downsampledHeight) {
                    final int k = line * workingWidth;
                    int dx = k + offsetX;
                    int dlim = dx + width;
                    if (k + workingWidth < dlim) dlim = k + workingWidth;
                    // Start of the source row in the full-size index buffer; each canvas row steps
                    // over sampleSize source rows.
                    int sx = row * sampleSize * current.width;
                    if (isNotDownsampling) {
                        while (dx < dlim) {
                            final int color = colors[indices[sx] & 0xFF];
                            if (color != 0) dest[dx] = color;
                            else if (isFirstFrame && isFirstFrameTransparent == null) isFirstFrameTransparent = Boolean.TRUE;
                            sx += sampleSize;
                            dx++;
                        }
                    } else {
                        // Index just past the source span this canvas row covers; it bounds both
                        // sampling loops.
                        final int maxPositionInSource = (dlim - dx) * sampleSize + sx;
                        while (dx < dlim) {
                            final int currentWidth = current.width;
                            int alphaSum = 0;
                            int redSum = 0;
                            int greenSum = 0;
                            int blueSum = 0;
                            int colorCount = 0;
                            // Average the non-transparent colors of this row and the next one
                            for (int i = sx; i < sx + sampleSize; i++) {
                                final byte[] source = this.pixelIndices;
                                if (i >= source.length || i >= maxPositionInSource) {
                                    break;
                                }
                                final int currentColor = this.activeColors[source[i] & 0xFF];
                                if (currentColor != 0) {
                                    alphaSum += currentColor >> 24 & 0xFF;
                                    redSum += currentColor >> 16 & 0xFF;
                                    greenSum += currentColor >> 8 & 0xFF;
                                    blueSum += currentColor & 0xFF;
                                    colorCount++;
                                }
                            }
                            final int nextRow = sx + currentWidth;
                            for (int i = nextRow; i < nextRow + sampleSize; i++) {
                                final byte[] source = this.pixelIndices;
                                if (i >= source.length || i >= maxPositionInSource) {
                                    break;
                                }
                                final int currentColor = this.activeColors[source[i] & 0xFF];
                                if (currentColor != 0) {
                                    alphaSum += currentColor >> 24 & 0xFF;
                                    redSum += currentColor >> 16 & 0xFF;
                                    greenSum += currentColor >> 8 & 0xFF;
                                    blueSum += currentColor & 0xFF;
                                    colorCount++;
                                }
                            }
                            // Averages each channel over the non-zero colors read. For example,
                            // 0xFF102030 and 0xFF304050 with the other samples zero give
                            // 0xFF203040. If no colors were read the result is 0 and the canvas
                            // pixel is kept.
                            final int averagePixel = (colorCount == 0) ? 0 :
                                    ((alphaSum / colorCount) << 24) |
                                            ((redSum / colorCount) << 16) |
                                            ((greenSum / colorCount) << 8) |
                                            (blueSum / colorCount);
                            if (averagePixel != 0) dest[dx] = averagePixel;
                            else if (isFirstFrame && isFirstFrameTransparent == null) isFirstFrameTransparent = Boolean.TRUE;
                            sx += sampleSize;
                            dx++;
                        }
                    }
                }
                row++;
            }
            // Sets hasTransparency only when no earlier frame decided it.
            if (this.hasTransparency == null) this.hasTransparency = isFirstFrameTransparent != null && isFirstFrameTransparent;
        }
        // Snapshots frames that are not disposed of, so a later restore-to-previous frame has a
        // canvas to return to.
        if (this.requiresPreviousFrame) {
            if (current.disposalMethod == 0 || current.disposalMethod == 1) {
                Bitmap previousFrame = this.frameBitmap;
                if (previousFrame == null) {
                    previousFrame = this.createBitmap();
                    this.frameBitmap = previousFrame;
                }
                previousFrame.setPixels(workingPixels, 0, workingWidth, 0, 0, workingWidth, downsampledHeight);
            }
        }
        // The returned bitmap is a copy; the pixels array stays as the canvas for the next frame.
        final Bitmap result = this.createBitmap();
        result.setPixels(workingPixels, 0, workingWidth, 0, 0, workingWidth, downsampledHeight);
        return result;
    }

    /**
     * Cycles through frames, wrapping to 0 after the last one; the first call moves from -1 to 0.
     * A frameCount of 0 makes the modulo throw ArithmeticException.
     */
    public void advanceFrame() {
        this.frameIndex = (this.frameIndex + 1) % this.header.frameCount;
    }

    /**
     * Uses the chosen pixelFormat only once transparency is known to be absent; otherwise
     * ARGB_8888 keeps the alpha channel.
     */
    public Bitmap createBitmap() {
        final Boolean transparent = this.hasTransparency;
        final Bitmap.Config config = transparent != null && !transparent ? this.pixelFormat : Bitmap.Config.ARGB_8888;
        final Bitmap result = ((BitmapPool2) provider.primary).obtain(this.downsampledWidth, this.downsampledHeight, config);
        result.setHasAlpha(true);
        return result;
    }

    /**
     * Returns null when there are no frames, advanceFrame was never called, status is 1 or 2, or
     * no color table exists. Status 1 is checked before the reset to 0, so once set it makes later
     * calls return null too; status 3 from an earlier decode is cleared.
     */
    public synchronized Bitmap getNextFrame() {
        GifFrame previousFrame = null;
        if (this.header.frameCount <= 0 || this.frameIndex < 0) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                final int frameCount = this.header.frameCount;
            }
            this.status = 1;
        }
        if (this.status == 1 || this.status == 2) {
            return null;
        }
        this.status = 0;
        if (this.blockBuffer == null) {
            final ArrayPool pool = (ArrayPool) this.provider.secondary;
            // 255 bytes is the largest possible GIF data sub-block.
            this.blockBuffer = pool == null ? new byte[255] : (byte[]) pool.get(255, byte[].class);
        }
        final GifFrame currentFrame = (GifFrame) this.header.frames.get(this.frameIndex);
        final int previousIndex = this.frameIndex - 1;
        if (previousIndex >= 0) {
            previousFrame = (GifFrame) this.header.frames.get(previousIndex);
        }
        // The local table takes precedence over the global one.
        this.activeColors = currentFrame.localColorTable != null
                ? currentFrame.localColorTable
                : this.header.globalColorTable;
        if (this.activeColors == null) {
            this.status = 1;
            return null;
        }
        // Copies into workingColors before zeroing the transparent entry, so the source table
        // keeps its real color.
        if (currentFrame.transparent) {
            System.arraycopy(this.activeColors, 0, this.workingColors, 0,
                    this.activeColors.length);
            this.activeColors = this.workingColors;
            if (currentFrame.transparentIndex >= 0 && currentFrame.transparentIndex < this.activeColors.length) {
                this.activeColors[currentFrame.transparentIndex] = 0;
            }
            // A first frame disposed to background exposes transparent pixels, so the result needs
            // alpha.
            if (currentFrame.disposalMethod == 2 && this.frameIndex == 0) {
                this.hasTransparency = true;
            }
        }
        return renderFrame(currentFrame, previousFrame);
    }
}
