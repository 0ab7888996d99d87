package unnamed;

import android.util.Base64;

import java.util.Arrays;

/**
 * Where events go: the backend by name, its extras (may be null) and the priority they are sent
 * with.
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportContext(String backendName, byte[] extras, EventPriority priority) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** A builder whose priority starts as DEFAULT. */
    public static ContextEntryBuilder builder() {
        ContextEntryBuilder builder = new ContextEntryBuilder();
        builder.priority = EventPriority.DEFAULT;
        return builder;
    }

    /** The same backend and extras with another priority. */
    public TransportContext withPriority(EventPriority priority) {
        return new TransportContext(this.backendName, this.extras, priority);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        return this.backendName.equals(other.backendName) && Arrays.equals(this.extras, other.extras)
                && this.priority == other.priority;
    }

    @Override
    public int hashCode() {
        return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003
                ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        return "TransportContext(" + this.backendName + ", " + this.priority + ", "
                + (this.extras == null ? "" : Base64.encodeToString(this.extras, Base64.NO_WRAP)) + ")";
    }
}
