/*
 * Exposes FlagDescriptor's position field as a property reference through the shared FLAGS
 * instance, reading it as a boxed int and writing it from any Number.
 */
package unnamed;

/**
 * Property reference for the flags of a FlagDescriptor.
 */
public final class FlagsPropertyReference3 extends PropertyReference3 {

    public static final FlagsPropertyReference3 FLAGS = new FlagsPropertyReference3(
            FlagDescriptor.class,
            "flags",
            "getFlags$org_jetbrains_kotlin_kotlin_metadata()I",
            0
    );

    @Override
    public Object get(Object receiver) {
        return ((FlagDescriptor) receiver).position;
    }

    /**
     * A non-integral Number is truncated by intValue; for example, 2.7 is stored as 2.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((FlagDescriptor) receiver).position = ((Number) value).intValue();
    }

    public FlagsPropertyReference3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
