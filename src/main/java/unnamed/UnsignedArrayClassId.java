package unnamed;

public enum UnsignedArrayClassId {
    UBYTEARRAY(ClassIds.create("kotlin/UByteArray", false)),
    USHORTARRAY(ClassIds.create("kotlin/UShortArray", false)),
    UINTARRAY(ClassIds.create("kotlin/UIntArray", false)),
    ULONGARRAY(ClassIds.create("kotlin/ULongArray", false));

    public final Identifier classId;

    UnsignedArrayClassId(ClassRef classRef) {
        this.classId = classRef.getPackage();
    }
}
