package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** The local serializer's document side: a stored MaybeDocument back into a document. */
public interface DocumentDecoder {
    Document decode(MessageDebouncer maybeDocument) throws InvalidProtocolBufferException;
}
