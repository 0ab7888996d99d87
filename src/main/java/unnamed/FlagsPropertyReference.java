/*
 * Property reference object for ClassModel.flags. get boxes the int field as an Integer. set
 * accepts any Number and stores its intValue, so a Long or Double is narrowed to int.
 */
package unnamed;

public final class FlagsPropertyReference extends PropertyReference3 {
    /**
     * Single shared instance, and its signature string names the JVM getter of the property.
     */
    public static final FlagsPropertyReference INSTANCE = new FlagsPropertyReference(ClassModel.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((ClassModel) obj).flags);
    }

    @Override
    public final void set(Object obj, Object value) {
        ((ClassModel) obj).flags = ((Number) value).intValue();
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
