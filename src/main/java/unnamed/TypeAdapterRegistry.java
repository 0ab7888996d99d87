/*
 * Registry of encoders by class, with built-in writers for String, Boolean and Date. Each class is
 * kept in only one of two maps: the exact-type map for the built-ins, or the hierarchy map for
 * registered encoders. Writing a class into one map removes it from the other.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements EncoderRegistrar {
    public static final EntryFieldEncoder NULL_POLICY_DEFAULT = new EntryFieldEncoder((byte) 0);
    public final HashMap typeFactories;
    public final HashMap hierarchyFactories;
    public final EntryFieldEncoder nullPolicy;
    public boolean serializeNulls;
    public static final TypedValueWriter STRING_ADAPTER = new TypedValueWriter((byte) 0);
    public static final TypedValueWriter BOOLEAN_ADAPTER = new TypedValueWriter((byte) 1);
    public static final DateValueWriter DATE_ADAPTER = new DateValueWriter();

    public TypeAdapterRegistry() {
        this.hierarchyFactories = new HashMap();
        this.typeFactories = new HashMap();
        this.nullPolicy = NULL_POLICY_DEFAULT;
        this.serializeNulls = false;
        this.typeFactories.put(String.class, STRING_ADAPTER);
        // Removing the class from the other map keeps it in only one place, so a lookup never
        // finds two encoders for one class.
        this.hierarchyFactories.remove(String.class);
        this.typeFactories.put(Boolean.class, BOOLEAN_ADAPTER);
        this.hierarchyFactories.remove(Boolean.class);
        this.typeFactories.put(Date.class, DATE_ADAPTER);
        this.hierarchyFactories.remove(Date.class);
    }

    /**
     * Registering a class that already has a built-in writer drops that writer; the method returns
     * this, so calls can be chained.
     */
    public final EncoderRegistrar register(Class<?> cls, Encoder2 encoder2) {
        this.hierarchyFactories.put(cls, encoder2);
        this.typeFactories.remove(cls);
        return this;
    }
}
