package unnamed;

public enum UnsignedArrayClassId {
    UBYTEARRAY(ClassRefs.parse("kotlin/UByteArray", false)),
    USHORTARRAY(ClassRefs.parse("kotlin/UShortArray", false)),
    UINTARRAY(ClassRefs.parse("kotlin/UIntArray", false)),
    ULONGARRAY(ClassRefs.parse("kotlin/ULongArray", false));

    public final Identifier classId;

    UnsignedArrayClassId(ClassRef classRef) {
        this.classId = classRef.getPackage();
    }
}
