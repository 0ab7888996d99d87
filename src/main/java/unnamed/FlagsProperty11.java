/*
 * Property reference whose get and set read and write the receiver's index field, whatever name it
 * is registered under.
 */
package unnamed;

public final class FlagsProperty11 extends PropertyReference3 {
    public static final FlagsProperty11 FLAGS = new FlagsProperty11(RenderNodeState.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public Object get(Object receiver) {
        // The int is boxed for the generic get signature.
        return (Integer) ((RenderNodeState) receiver).index;
    }

    @Override
    public void set(Object receiver, Object value) {
        ((RenderNodeState) receiver).index = ((Number) value).intValue();
    }

    /**
     * The owner, name, signature and flags are forwarded unchanged to PropertyReference3.
     */
    public FlagsProperty11(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
