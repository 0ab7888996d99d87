/*
 * Exposes ComponentBuilder's kind field as a read-write property reference. FLAGS is the shared
 * instance: get returns the int boxed, and set stores whatever it is given as an int.
 */
package unnamed;

public final class FlagsProperty9 extends PropertyReference3 {

    public static final FlagsProperty9 FLAGS = new FlagsProperty9(ComponentBuilder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsProperty9(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((ComponentBuilder) receiver).kind;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((ComponentBuilder) receiver).kind = ((Number) value).intValue();
    }
}
