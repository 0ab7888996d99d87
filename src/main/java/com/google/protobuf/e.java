// CodedInputStream's stream decoder of protobuf-javalite under the name R8 gave it (com.google.protobuf.e):
// reads protocol-buffer wire data from an InputStream through a 4 KiB buffer, only as far as asked.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;

public final class e extends CodedInputDecoder {
    private final InputStream input;
    private final byte[] buffer;
    private int pos;
    private int size;

    public e(InputStream input) {
        this(input, 4096);
    }

    public e(InputStream input, int bufferSize) {
        if (input == null) {
            throw new NullPointerException("input");
        }
        this.input = input;
        this.buffer = new byte[bufferSize];
    }

    private boolean refill() throws IOException {
        int n;
        do {
            n = input.read(buffer, 0, buffer.length);
        } while (n == 0);
        if (n < 0) {
            pos = size = 0;
            return false;
        }
        pos = 0;
        size = n;
        return true;
    }

    @Override
    int nextByte() throws IOException {
        if (pos >= size && !refill()) {
            return -1;
        }
        return buffer[pos++] & 0xff;
    }

    @Override
    boolean inputEnded() throws IOException {
        return pos >= size && !refill();
    }
}
