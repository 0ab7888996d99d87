package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * A stored index definition (index_configuration.index_proto, the Index message): 1 name,
 * 2 query scope, 3 fields (each 1 field_path, 2 order 1 ascending / 2 descending, 3 array_config
 * 1 contains), 4 state. Fields are kept as read (see TargetProto.readFields).
 */
public final class IndexProto {
    public static final int FIELDS = 3;

    public final List<Object[]> fields;

    public IndexProto(List<Object[]> fields) {
        this.fields = fields;
    }

    public static IndexProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return new IndexProto(TargetProto.readFields(bytes));
    }
}
