package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

public final class ProfilingInfoConsumer implements Consumer {
    public final CrashlyticsController owner;
    public final String storageKey;

    public ProfilingInfoConsumer(CrashlyticsController owner, String str) {
        this.owner = owner;
        this.storageKey = str;
    }

    /**
     * Serializes the received value as profiling manager info and writes it to the
     * "profiling-manager-info" file for the stored key; write failures are ignored.
     */
    @Override
    public final void accept(Object obj) {
        String str = this.storageKey;
        // The value must be an Integer; any other type throws ClassCastException.
        Integer num = (Integer) obj;
        EventStore eventStore = this.owner.reportStore;
        ProfilingTrigger trigger = new ProfilingTrigger(num);
        ProfilingManagerInfo info = new ProfilingManagerInfo(trigger);
        // Only IOException is swallowed; other exceptions from serializing or finding the file
        // propagate.
        try {
            EventStore.EVENT_SERIALIZER.getClass();
            String serializedJson = EventSerializer.INSTANCE.serialize(info);
            EventStore.writeFile(eventStore.store.resolveFile(str, "profiling-manager-info"), serializedJson);
        } catch (IOException e) {
        }
    }
}
