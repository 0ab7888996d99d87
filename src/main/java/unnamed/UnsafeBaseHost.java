package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * UTF-8 processor; mode 0 checks bytes one by one before decoding, mode 1 decodes with the String
 * constructor and checks only when a replacement character shows up.
 */
public final class UnsafeBaseHost extends BaseHost {
    public final byte mode;

    public UnsafeBaseHost(byte mode) {
        this.mode = mode;
    }

    @Override
    public String decodeArray(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        if (mode == 0) {
            return super.decodeArray(bytes, index, size);
        }
        String result = new String(bytes, index, size, StandardCharsets.UTF_8);
        // U+FFFD may stand in the input itself, so the range is invalid only when re-encoding
        // does not give back the same bytes.
        if (result.indexOf('\uFFFD') >= 0 && !Arrays.equals(result.getBytes(StandardCharsets.UTF_8), Arrays.copyOfRange(bytes, index, index + size))) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        return result;
    }

    @Override
    public String decodeDirect(ByteBuffer buffer, int index, int size) throws InvalidProtocolBufferException {
        if (mode == 0) {
            return super.decodeDirect(buffer, index, size);
        }
        byte[] copy = new byte[size];
        ByteBuffer view = buffer.duplicate();
        view.position(index);
        view.get(copy);
        return decodeArray(copy, 0, size);
    }
}
