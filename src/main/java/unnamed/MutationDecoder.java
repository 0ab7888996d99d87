package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The local serializer's mutation side: turns a stored Write message (an overlay's
 * overlay_mutation blob) back into the mutation it was encoded from.
 */
public interface MutationDecoder {
    MutationRecord decodeMutation(byte[] write) throws InvalidProtocolBufferException;
}
