package unnamed;

import com.google.firebase.Timestamp;
import com.google.protobuf.m;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The field transforms other than the numeric ones (IncrementValueOperation): kind 0 sets the
 * field to the server's commit time (shown locally as a pending server timestamp that keeps the
 * previous value), kind 1 appends the elements the field's array lacks (array union), kind 2
 * removes every occurrence of the elements (array remove). Array transforms compute the same
 * result locally and on acknowledgement, as the server sends none for them.
 */
public final class FieldTransformOperation implements ExpressionTransform {
    public static final FieldTransformOperation SERVER_TIMESTAMP = new FieldTransformOperation(0, new ArrayList());

    public final int kind;
    public final List elements;

    public FieldTransformOperation(int kind, List elements) {
        this.kind = kind;
        this.elements = elements;
    }

    /** No transform here needs a base value kept for it. */
    @Override
    public final ExpressionNode apply(ExpressionNode previousValue) {
        return null;
    }

    @Override
    public final ExpressionNode apply(ExpressionNode previousValue, Timestamp localWriteTime) {
        switch (this.kind) {
            case 0:
                return serverTimestamp(localWriteTime, previousValue);
            default:
                return applyToArray(previousValue);
        }
    }

    @Override
    public final ExpressionNode select(ExpressionNode previousValue, ExpressionNode transformResult) {
        switch (this.kind) {
            case 0:
                return transformResult;
            default:
                return applyToArray(previousValue);
        }
    }

    private ExpressionNode applyToArray(ExpressionNode previousValue) {
        ArrayList result = new ArrayList();
        if (previousValue != null && previousValue.isArray()) {
            result.addAll(previousValue.getArrayValue().getValuesList());
        }
        for (ExpressionNode element : (List<ExpressionNode>) this.elements) {
            if (this.kind == 1) {
                boolean present = false;
                for (Object existing : result) {
                    if (NameUtil.valuesEqual((ExpressionNode) existing, element)) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    result.add(element);
                }
            } else {
                for (int i = 0; i < result.size();) {
                    if (NameUtil.valuesEqual((ExpressionNode) result.get(i), element)) {
                        result.remove(i);
                    } else {
                        i++;
                    }
                }
            }
        }
        return NameUtil.listValueOf(result);
    }

    /**
     * The pending server timestamp: a map of __type__ "server_timestamp", the local write time and
     * the value it replaces (unwrapped when that was a pending server timestamp too).
     */
    static ExpressionNode serverTimestamp(Timestamp localWriteTime, ExpressionNode previousValue) {
        BaseMessageAccessor timeBuilder = m.getDefaultInstance().createBuilder();
        m time = (m) timeBuilder.instance;
        time.setSeconds(localWriteTime.seconds);
        time.setNanos(localWriteTime.nanoseconds);
        FieldValueBuilder writeTime = ExpressionNode.newBuilder();
        writeTime.copyOnWrite();
        ((ExpressionNode) writeTime.instance).setMessageValue((m) timeBuilder.build());
        HashMap fields = new HashMap();
        fields.put("__type__", NameUtil.fromString("server_timestamp"));
        fields.put("__local_write_time__", writeTime.build());
        ExpressionNode previous = previousValue;
        if (previous != null && NameUtil.isServerTimestamp(previous)) {
            previous = NameUtil.getPreviousValue(previous);
        }
        if (previous != null) {
            fields.put("__previous_value__", previous);
        }
        return NameUtil.ofMap(fields);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FieldTransformOperation && ((FieldTransformOperation) other).kind == this.kind
                && ((FieldTransformOperation) other).elements.equals(this.elements);
    }

    @Override
    public final int hashCode() {
        return this.kind * 31 + this.elements.hashCode();
    }
}
