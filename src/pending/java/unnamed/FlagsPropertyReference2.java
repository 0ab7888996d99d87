/*
 * Property reference exposing an o54 object's for_ int field as a read-write property named flags;
 * get boxes it as Integer.
 */
package unnamed;

public final class FlagsPropertyReference2 extends PropertyReference3 {
    public static final FlagsPropertyReference2 INSTANCE = new FlagsPropertyReference2(o54.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        o54 holder = (o54) obj;
        return Integer.valueOf(holder.for_);
    }

    @Override
    public final void set(Object obj, Object value) {
        o54 holder = (o54) obj;
        // Accepts any Number and stores its intValue(), so 3.9 becomes 3.
        holder.for_ = ((Number) value).intValue();
    }

    public FlagsPropertyReference2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
