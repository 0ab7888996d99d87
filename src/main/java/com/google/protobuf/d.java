// CodedInputStream's decoder over a list of direct ByteBuffers, of protobuf-javalite under the name R8 gave it
// (com.google.protobuf.d): reads the buffers one after the other without moving their own positions.
package com.google.protobuf;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class d extends CodedInputDecoder {
    private final List<ByteBuffer> buffers = new ArrayList<>();
    private final int totalSize;
    private int index;
    private int consumed;

    public d(int totalSize, Iterable<ByteBuffer> input) {
        for (ByteBuffer buffer : input) {
            this.buffers.add(buffer.duplicate());
        }
        this.totalSize = totalSize;
    }

    @Override
    int nextByte() {
        while (index < buffers.size()) {
            ByteBuffer current = buffers.get(index);
            if (current.hasRemaining()) {
                consumed++;
                return current.get() & 0xff;
            }
            index++;
        }
        return -1;
    }

    @Override
    boolean inputEnded() {
        return consumed >= totalSize;
    }
}
