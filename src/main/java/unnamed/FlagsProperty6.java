/*
 * Property reference that exposes `ComponentBuilder.kind` as an int property named "flags". Reads
 * return the field boxed, and writes accept any Number, converting it with `intValue`.
 */
package unnamed;

public final class FlagsProperty6 extends PropertyReference3 {
    public static final FlagsProperty6 INSTANCE = new FlagsProperty6(ComponentBuilder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return ((ComponentBuilder) receiver).kind;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((ComponentBuilder) receiver).kind = ((Number) value).intValue();
    }

    public FlagsProperty6(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
