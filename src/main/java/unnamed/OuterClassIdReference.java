/*
 * Property-reference object for ClassRef's outerClassId; the shared static instance reads it by
 * casting the receiver to ClassRef and calling getOuterClass.
 */
package unnamed;

public final class OuterClassIdReference extends PropertyReference2 {
    public static final OuterClassIdReference outerClassId = new OuterClassIdReference(ClassRef.class, "outerClassId",
            "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);

    public OuterClassIdReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((ClassRef) receiver).getOuterClass();
    }
}
