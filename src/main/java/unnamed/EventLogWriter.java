/*
 * Builder over VersionedConfigMessage that starts from its default instance. Each setter calls
 * copyOnWrite before changing this.instance.
 */
package unnamed;

public final class EventLogWriter extends AuthException {
    public EventLogWriter() {
        super(VersionedConfigMessage.getDefaultInstance());
    }

    public void writeRecord(SettingsMessage3 value) {
        this.copyOnWrite();
        VersionedConfigMessage.setConfig((VersionedConfigMessage) this.instance, value);
    }

    public void writeEvent(ByteArrayView value) {
        this.copyOnWrite();
        VersionedConfigMessage.setUnknownFields((VersionedConfigMessage) this.instance, value);
    }
}
