/*
 * A property reference named "flags" on ClassifierNode whose get and set read and write the node's
 * depth field.
 */
package unnamed;

public final class FlagsProperty2
extends PropertyReference3 {
    public static final FlagsProperty2 FLAGS = new FlagsProperty2(ClassifierNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object object) {
        return ((ClassifierNode)object).depth;
    }

    /**
     * Any Number is accepted and narrowed with intValue, so 3.9 is stored as 3.
     */
    @Override
    public final void set(Object object, Object object2) {
        ((ClassifierNode)object).depth = ((Number)object2).intValue();
    }

    public FlagsProperty2(Class clazz, String string, String string2, int n) {
        super(clazz, string, string2, n);
    }
}
