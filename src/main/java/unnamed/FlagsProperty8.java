/*
 * Reflective property handle for a ComponentBuilder's flags, shared through the flagsProperty
 * singleton; reads box the builder's kind int, and writes unbox any Number into it.
 */
package unnamed;

public final class FlagsProperty8 extends PropertyReference3 {
    public static final FlagsProperty8 flagsProperty = new FlagsProperty8(ComponentBuilder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((ComponentBuilder) obj).kind);
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((ComponentBuilder) obj).kind = ((Number) obj2).intValue();
    }

    public FlagsProperty8(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
