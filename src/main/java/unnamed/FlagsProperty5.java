/*
 * Exposes ClassModel's int flags field as a property reference: get boxes it as an Integer, set
 * stores a Number's int value.
 */
package unnamed;

public final class FlagsProperty5 extends PropertyReference3 {
    public static final FlagsProperty5 FLAGS = new FlagsProperty5(ClassModel.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object element) {
        return Integer.valueOf(((ClassModel) element).flags);
    }

    /**
     * Any Number is accepted; a Long or Double is narrowed by intValue, so 3.9 stores 3.
     */
    @Override
    public final void set(Object element, Object value) {
        ((ClassModel) element).flags = ((Number) value).intValue();
    }

    public FlagsProperty5(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
