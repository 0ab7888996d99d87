package unnamed;

/**
 * Writes JSON text to a sink as UTF-8. Characters are gathered in charBuffer, encoded into
 * byteBuffer and handed to the sink whenever it fills; release writes out what is still held. Both
 * buffers come from the shared pools, and the caller gives them back once it is done.
 */
public final class JsonStreamWriter {
    public final OutputStreamSink sink;
    public Object byteBuffer;
    public Object charBuffer;
    public int byteCount;

    public JsonStreamWriter(OutputStreamSink sink) {
        this.sink = sink;
        this.byteBuffer = ByteArrayPools.INSTANCE.take();
        this.charBuffer = CharArrayPools.INSTANCE.take();
    }

    public final void write(String text) {
        char[] chars = (char[]) charBuffer;
        int length = text.length();
        int start = 0;
        while (start < length) {
            int end = Math.min(length, start + chars.length);
            // A surrogate pair is never split between two chunks.
            if (end < length && Character.isHighSurrogate(text.charAt(end - 1)) && end - start > 1) {
                end--;
            }
            text.getChars(start, end, chars, 0);
            writeChars(chars, end - start);
            start = end;
        }
    }

    private void writeChars(char[] chars, int count) {
        for (int i = 0; i < count; i++) {
            int c = chars[i];
            if (Character.isHighSurrogate((char) c) && i + 1 < count && Character.isLowSurrogate(chars[i + 1])) {
                int codePoint = Character.toCodePoint((char) c, chars[++i]);
                writeByte(0xF0 | (codePoint >> 18));
                writeByte(0x80 | ((codePoint >> 12) & 0x3F));
                writeByte(0x80 | ((codePoint >> 6) & 0x3F));
                writeByte(0x80 | (codePoint & 0x3F));
            } else if (c < 0x80) {
                writeByte(c);
            } else if (c < 0x800) {
                writeByte(0xC0 | (c >> 6));
                writeByte(0x80 | (c & 0x3F));
            } else if (Character.isSurrogate((char) c)) {
                // an unpaired surrogate is written as '?', as the UTF-8 encoder does
                writeByte('?');
            } else {
                writeByte(0xE0 | (c >> 12));
                writeByte(0x80 | ((c >> 6) & 0x3F));
                writeByte(0x80 | (c & 0x3F));
            }
        }
    }

    private void writeByte(int b) {
        byte[] bytes = (byte[]) byteBuffer;
        if (byteCount == bytes.length) {
            flush();
        }
        bytes[byteCount++] = (byte) b;
    }

    private void flush() {
        if (byteCount > 0) {
            sink.write((byte[]) byteBuffer, 0, byteCount);
            byteCount = 0;
        }
    }

    /** Writes out the bytes still held; the buffers themselves go back to the pools through the caller. */
    public final void release() {
        flush();
    }
}
