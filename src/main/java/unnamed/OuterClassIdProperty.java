/*
 * Property reference named outerClassId on ClassRef. Its shared OUTER_CLASS_ID instance reads a
 * value by casting the receiver to ClassRef and calling getOuterClass.
 */
package unnamed;

public final class OuterClassIdProperty extends PropertyReference2 {
    public static final OuterClassIdProperty OUTER_CLASS_ID = new OuterClassIdProperty(ClassRef.class, "outerClassId",
            "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);

    @Override
    public final Object get(Object o) {
        return ((ClassRef) o).getOuterClass();
    }

    public OuterClassIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
