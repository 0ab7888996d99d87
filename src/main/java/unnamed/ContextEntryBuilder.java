package unnamed;

/**
 * Collects the parts of a TransportContext: backend name, extras and priority. Backend name and
 * priority are required.
 */
public final class ContextEntryBuilder {
    public String backendName;
    public byte[] extras;
    public EventPriority priority;

    public ContextEntryBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public TransportContext build() {
        String missing = "";
        if (backendName == null) {
            missing = " backendName";
        }
        if (priority == null) {
            missing = missing + " priority";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TransportContext(backendName, extras, priority);
    }
}
