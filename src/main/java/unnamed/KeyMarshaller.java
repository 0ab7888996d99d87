package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Turns a Status2 into the ASCII digits of its code value for the "grpc-status" header, and back.
 */
public final class KeyMarshaller implements BytesCodec {
    public final byte kind;

    public KeyMarshaller(byte kind) {
        this.kind = kind;
    }

    /**
     * One or two ASCII digits give the status of that code; anything else gives UNKNOWN naming the
     * text it got, for example "Unknown code 1x".
     */
    @Override
    public Object decodeBytes(byte[] data) {
        if (data.length == 1 && data[0] >= '0' && data[0] <= '9') {
            return Status2.ofCode(data[0] - '0');
        }
        if (data.length == 2 && data[0] >= '0' && data[0] <= '9' && data[1] >= '0' && data[1] <= '9') {
            return Status2.ofCode((data[0] - '0') * 10 + (data[1] - '0'));
        }
        return Status2.unknown.withDescription("Unknown code " + new String(data, StandardCharsets.US_ASCII));
    }

    @Override
    public byte[] encodeBytes(Object value) {
        return Integer.toString(((Status2) value).code.value).getBytes(StandardCharsets.US_ASCII);
    }
}
