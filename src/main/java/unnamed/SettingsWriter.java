/*
 * Builds a ValueListMessage starting from its default instance. It calls ensureOwnCopy before each
 * write of the flag or list values.
 */
package unnamed;

import java.util.List;

public final class SettingsWriter extends BaseMessageAccessor {
    public SettingsWriter() {
        super(ValueListMessage.getDefaultInstance());
    }
    public final void setFlag(boolean value) {
        this.ensureOwnCopy();
        ((ValueListMessage) this.instance).setBefore(value);
    }
    public final void setList(List items) {
        this.ensureOwnCopy();
        ((ValueListMessage) this.instance).addAllValues(items);
    }
}
