package unnamed;

import java.util.List;

public final class SettingsWriter extends BaseMessageAccessor {
    public SettingsWriter() {
        ValueListMessage defaultInstance = ValueListMessage.getDefaultInstance();
        super(defaultInstance);
    }
    /**
     * Each setter first calls ensureOwnCopy, because the accessor starts from the shared default
     * instance.
     */
    public final void setFlag(boolean value) {
        this.ensureOwnCopy();
        ((ValueListMessage) this.instance).setFlag(value);
    }
    public final void setList(List items) {
        this.ensureOwnCopy();
        ((ValueListMessage) this.instance).addAllValues(items);
    }
}
