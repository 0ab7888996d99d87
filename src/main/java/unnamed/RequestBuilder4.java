/*
 * Builder for a SourceMessage that starts from its default instance. Each method calls
 * ensureMutable before writing one field through a static SourceMessage setter. addEntry, addValue
 * and addNested first build the builder they are given and store the built result.
 */
package unnamed;

public final class RequestBuilder4 extends GeneratedBuilder {
    public RequestBuilder4() {
        super(SourceMessage.getDefaultInstance());
    }

    public final void addEntry(NativeFlagHolder holder) {
        ensureMutable();
        SourceMessage.setAlternate((SourceMessage) message, (SettingsMessage2) holder.build());
    }

    public final void addValue(ValueBuilder reference) {
        ensureMutable();
        SourceMessage.setBuilderValue((SourceMessage) message, (SourceValue) reference.build());
    }

    public final void addCount(int count) {
        ensureMutable();
        SourceMessage.setType((SourceMessage) message, count);
    }

    public final void addNested(ItemBuilder builder) {
        ensureMutable();
        SourceMessage.setInfo((SourceMessage) message, (ConfigValue) builder.build());
    }
}
