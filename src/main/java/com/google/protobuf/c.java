// CodedInputStream's array decoder of protobuf-javalite under the name R8 gave it (com.google.protobuf.c):
// reads protocol-buffer wire data from a slice of a byte array.
package com.google.protobuf;

public final class c extends CodedInputDecoder {
    private final byte[] buffer;
    private final int end;
    private int pos;
    // Whether the caller promises not to change the array (kept for aliasing decisions).
    public final boolean immutable;

    public c(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.pos = offset;
        this.end = offset + length;
        this.immutable = immutable;
    }

    @Override
    int nextByte() {
        return pos < end ? buffer[pos++] & 0xff : -1;
    }

    @Override
    boolean inputEnded() {
        return pos >= end;
    }
}
