package unnamed;

/**
 * The JVM primitive types: each with its Kotlin primitive kind, its Java keyword ("int"), its
 * descriptor ("I") and its wrapper class name ("java.lang.Integer").
 */
public enum PrimitiveKind2 {
    BOOLEAN(PrimitiveKind.BOOLEAN, "boolean", "Z", "java.lang.Boolean"),
    CHAR(PrimitiveKind.CHAR, "char", "C", "java.lang.Character"),
    BYTE(PrimitiveKind.BYTE, "byte", "B", "java.lang.Byte"),
    SHORT(PrimitiveKind.SHORT, "short", "S", "java.lang.Short"),
    INT(PrimitiveKind.INT, "int", "I", "java.lang.Integer"),
    FLOAT(PrimitiveKind.FLOAT, "float", "F", "java.lang.Float"),
    LONG(PrimitiveKind.LONG, "long", "J", "java.lang.Long"),
    DOUBLE(PrimitiveKind.DOUBLE, "double", "D", "java.lang.Double");

    /** Each type under its Kotlin primitive kind. */
    public static final java.util.Map byType = new java.util.HashMap();

    static {
        for (PrimitiveKind2 type : values()) {
            byType.put(type.kind, type);
        }
    }

    public final PrimitiveKind kind;
    public final String javaKeywordName;
    public final String desc;
    public final String wrapperFqName;

    PrimitiveKind2(PrimitiveKind kind, String javaKeywordName, String desc, String wrapperFqName) {
        this.kind = kind;
        this.javaKeywordName = javaKeywordName;
        this.desc = desc;
        this.wrapperFqName = wrapperFqName;
    }

    public final PrimitiveKind getKind() {
        return this.kind;
    }

    /** The type of a Java keyword: "int" gives INT. Any other name is refused. */
    public static PrimitiveKind2 forName(String name) {
        for (PrimitiveKind2 type : values()) {
            if (type.javaKeywordName.equals(name)) {
                return type;
            }
        }
        throw new AssertionError("Non-primitive type name passed: " + name);
    }
}
