/*
 * Builds one shared EncoderRegistry at class load, mapping seven classes to encoder instances.
 * Each class is put into the object-encoder map and removed from the value-encoder map. Both maps
 * are then copied into the registry as primary and secondary.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeRegistryHolder {
    public static final EncoderRegistry registry;

    static {
        HashMap objectEncoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        objectEncoders.put(TypeRegistryHolder.class, ClientMetricsEncoder.INSTANCE);
        // valueEncoders is still empty at this point, so each remove leaves it unchanged.
        valueEncoders.remove(TypeRegistryHolder.class);
        objectEncoders.put(ModuleContext.class, ClientMetricsEncoder2.INSTANCE);
        valueEncoders.remove(ModuleContext.class);
        objectEncoders.put(LongPair.class, StartEndTimeCodec.instance);
        valueEncoders.remove(LongPair.class);
        objectEncoders.put(NamedValues.class, LogEventEncoder.INSTANCE);
        valueEncoders.remove(NamedValues.class);
        objectEncoders.put(TimestampedValue2.class, DroppedEventEncoder.INSTANCE);
        valueEncoders.remove(TimestampedValue2.class);
        objectEncoders.put(StateHolder10.class, StorageMetricsEncoder.INSTANCE);
        valueEncoders.remove(StateHolder10.class);
        objectEncoders.put(LongRange.class, CacheSizeWriter.INSTANCE);
        valueEncoders.remove(LongRange.class);
        // The registry gets copies, so it does not share maps with the local builders.
        HashMap objectEncoders2 = new HashMap(objectEncoders);
        HashMap valueEncoders2 = new HashMap(valueEncoders);
        EncoderRegistry encoderRegistry = new EncoderRegistry();
        encoderRegistry.primary = objectEncoders2;
        encoderRegistry.secondary = valueEncoders2;
        registry = encoderRegistry;
    }
}
