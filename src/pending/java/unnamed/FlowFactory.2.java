package unnamed;

public abstract class FlowFactory {

    public static final TaggedLogger2 noneState = new TaggedLogger2("NONE", (byte) 10);
    public static final TaggedLogger2 pendingState = new TaggedLogger2("PENDING", (byte) 10);

    public static final MutableState of(Object value) {
        if (value == null) value = StateConstants.nullState;
        return new MutableState(value);
    }
}
