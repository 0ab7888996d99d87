package unnamed;

/**
 * Each method calls ensureMutable first, then passes the unwrapped value to the matching
 * SourceMessage setter.
 */
public final class RequestBuilder4 extends GeneratedBuilder {
    public RequestBuilder4() {
        super(SourceMessage.getDefaultInstance());
    }

    public final void addEntry(NativeFlagHolder holder) {
        ensureMutable();
        SourceMessage.setAlternate((SourceMessage) message, (SettingsMessage2) holder.getValue());
    }

    public final void addValue(ValueReference reference) {
        ensureMutable();
        SourceMessage.setSource((SourceMessage) message, (SourceValue) reference.getValue());
    }

    public final void addCount(int count) {
        ensureMutable();
        SourceMessage.setCount((SourceMessage) message, count);
    }

    public final void addNested(ItemBuilder builder) {
        ensureMutable();
        SourceMessage.setConfig((SourceMessage) message, (ConfigValue) builder.getValue());
    }
}
