package unnamed;

/**
 * One loaded config: values (a FlagValueMap of its flags), message (the snapshot token; empty
 * when no snapshot came), payload (the experiment token bytes) and builder (the TriggerBuilder
 * holding the load's result code).
 */
public final class LoadResult {
    public final Object values;
    public final Object message;
    public final Object payload;
    public final Object builder;

    public LoadResult(ProtoConfig config, TriggerBuilder builder) {
        FlagValueMap values = new FlagValueMap();
        for (Object o : config.getItems()) {
            OneofMessage item = (OneofMessage) o;
            Object value;
            // getValueCase numbers the cases 1 long, 2 bool, 3 double, 4 string, 5 bytes.
            switch (item.getValueCase()) {
                case 1:
                    value = item.getLongValue();
                    break;
                case 2:
                    value = item.getBoolValue();
                    break;
                case 3:
                    value = item.getDoubleValue();
                    break;
                case 4:
                    value = item.getStringValue();
                    break;
                case 5:
                    value = item.getBytesValue().bytes;
                    break;
                default:
                    continue;
            }
            values.put(item.getName(), value);
        }
        this.values = values;
        this.message = config.getTitle();
        this.payload = config.getMode();
        this.builder = builder;
    }
}
