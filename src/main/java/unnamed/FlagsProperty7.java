/*
 * A property reference named "flags" on FlagDescriptor. Its get and set read and write the
 * descriptor's position field: get boxes it as an Integer, and set takes any Number's int value.
 */
package unnamed;

public final class FlagsProperty7 extends PropertyReference3 {
    public static final FlagsProperty7 FLAGS = new FlagsProperty7(FlagDescriptor.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsProperty7(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagDescriptor) obj).position);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagDescriptor) obj).position = ((Number) obj2).intValue();
    }
}
