/*
 * Property reference to MetadataFlagsHolder's int flags field. get boxes the field as an Integer,
 * and set stores the intValue of any Number passed in.
 */
package unnamed;

public final class FlagsPropertyReference5 extends PropertyReference3 {
    public static final int MARKER;

    static {
        MARKER = 0;
        // The instance built here is not stored in any field.
        new FlagsPropertyReference5(MetadataFlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataFlagsHolder) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataFlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference5(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
