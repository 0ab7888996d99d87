package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * A stored remote document (remote_documents.contents, the MaybeDocument message): one of
 * 1 no_document (name, read_time), 2 document (name, fields, create_time, update_time) or
 * 3 unknown_document (name, version), and 4 has_committed_mutations. Fields are kept as read
 * (see TargetProto.readFields).
 */
public final class MessageDebouncer {
    public static final int NO_DOCUMENT = 1;
    public static final int DOCUMENT = 2;
    public static final int UNKNOWN_DOCUMENT = 3;
    public static final int HAS_COMMITTED_MUTATIONS = 4;

    public final List<Object[]> fields;

    public MessageDebouncer(List<Object[]> fields) {
        this.fields = fields;
    }

    public static MessageDebouncer parse(byte[] bytes) throws InvalidProtocolBufferException {
        return new MessageDebouncer(TargetProto.readFields(bytes));
    }
}
