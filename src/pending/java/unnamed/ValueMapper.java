package unnamed;

import java.util.List;
import java.util.function.Function;

public final class ValueMapper implements Function {
    public final byte kind;

    public final Object target;

    public ValueMapper(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                Wrapper lq = (Wrapper) obj2;
                EncodedObject encodedObject = (EncodedObject) obj;
                WrapperBuilder builder = new WrapperBuilder(lq);
                StringPair7 collapseSubtree = lq.container;
                Payload payload = (Payload) collapseSubtree;
                List first = payload.first;
                List second = payload.second;
                Boolean flag = payload.flag;
                MarkerData marker = payload.marker;
                List items = payload.items;
                int count = payload.count;
                Source source = (Source) ((Payload) collapseSubtree).value;
                List parts = source.parts;
                ErrorData error = source.error;
                InfoData info = source.info;
                SignalData signal = source.signal;
                List binaries = source.binaries;
                Wrapper result;
                if (signal != null && binaries != null) {
                    Source updated =
                            new Source(parts, error, info, encodedObject, signal, binaries);
                    builder.container =
                            new Payload(updated, first, second, flag, marker, items, count);
                    result = builder.build();
                } else {
                    StringBuilder missing = new StringBuilder();
                    if (signal == null) {
                        missing.append(" signal");
                    }
                    if (binaries == null) {
                        missing.append(" binaries");
                    }
                    ErrorHelpers.illegalState(
                            HashUtils.join("Missing required properties:", missing));
                    result = null;
                }
                return result;
            default:
                return ((Class) obj2).cast((ListItemNode) obj);
        }
    }
}
